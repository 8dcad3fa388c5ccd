package ru.lorlavel.app.ui.auth;

/**
 * Declares no methods, so implementations such as AuthEmptyState are told apart only by type.
 */
public interface AuthState {
}
