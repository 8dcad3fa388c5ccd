package ru.lorlavel.app.ui.navigation

/** The schedule screen's back action: RouteNavigationAction with an index outside its routes pops the back stack. */
typealias NavControllerCallback = RouteNavigationAction
