/*
 * Immutable login form state: entered credentials, a loading flag and optional error text.
 */
package ru.lorlavel.app.ui.auth

data class LoginUiState(
    val phone: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val error: String? = null
)
