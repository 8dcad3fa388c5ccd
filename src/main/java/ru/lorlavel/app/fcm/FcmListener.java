/*
 * Declares no members, so implementing it requires no methods.
 */
package ru.lorlavel.app.fcm;

public interface FcmListener {
}
