/*
 * Auth event that carries credentials forward to server selection.
 */
package ru.lorlavel.app.ui.auth

data class NavigateToServerSelection(
    val phone: String,
    val password: String
) : AuthState
