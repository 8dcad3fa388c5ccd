/*
 * Auth event that carries the signed-in user toward the dashboard.
 */
package ru.lorlavel.app.ui.auth

import ru.lorlavel.app.data.model.User

data class NavigateToDashboard(
    val user: User
) : AuthState
