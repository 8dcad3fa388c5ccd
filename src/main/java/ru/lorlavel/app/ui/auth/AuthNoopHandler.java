/*
 * AuthListener that adds no code beyond its shared static instance.
 */
package ru.lorlavel.app.ui.auth;

public final class AuthNoopHandler implements AuthListener {
    public static final AuthNoopHandler instance = new AuthNoopHandler();
}
