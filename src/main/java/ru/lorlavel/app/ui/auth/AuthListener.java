/*
 * A member-free interface; implementing it adds nothing that a class must provide.
 */
package ru.lorlavel.app.ui.auth;

public interface AuthListener {
}
