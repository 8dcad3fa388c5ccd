package ru.lorlavel.app.ui.navigation

import androidx.navigation.Z_2

/**
 * Opens the route it is given (e.g. "task_detail/42") on [navController]. [kind] is the slot in
 * the R8 group of navigation callbacks; the sources build only kind 7, the tasks screen's.
 */
class RouteNavigationHandler(private val navController: Z_2, private val kind: Int) : functions.Consumer {
    override fun invoke(p1: Any?): Any? {
        navController.navigate(p1 as String)
        return Unit
    }
}
