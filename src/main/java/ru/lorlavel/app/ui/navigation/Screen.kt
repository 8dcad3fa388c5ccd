package ru.lorlavel.app.ui.navigation

/** The app's routes that a deep link opens (see AppNavGraph). */
sealed class Screen(val route: String) {
    object Notifications : Screen("notifications")
    object Messenger : Screen("messenger")
    object Floor : Screen("floor")
}
