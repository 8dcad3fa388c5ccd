/*
 * Carries the user to open the dashboard with, as an AuthListener.
 */
package ru.lorlavel.app.ui.auth

import ru.lorlavel.app.data.model.User

data class NavigateToDashboard2(val user: User) : AuthListener
