/*
 * AuthState with no fields, shared through its one static instance.
 */
package ru.lorlavel.app.ui.auth;

public final class AuthEmptyState implements AuthState {
    public static final AuthEmptyState instance = new AuthEmptyState();
}
