// Stand-in: navigation-compose's NavHost under the R8 host class l4_2 (b), source-style and lowered.
package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object l4_2 {
    @JvmStatic
    fun b(navController: NavHostController, startDestination: String, modifier: Modifier, builder: NavGraphBuilder.() -> Unit) =
        NavHost(navController, startDestination, modifier, null, builder)

    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit,
     * popEnter, popExit, sizeTransform, builder) lowered; bit 16 of [defaults] leaves route unset.
     */
    @JvmStatic
    fun b(
        navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Any?, route: String?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?, sizeTransform: Any?,
        builder: (NavGraphBuilder) -> Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = NavHost(navController, startDestination, modifier ?: Modifier, if (defaults and 16 != 0) null else route) { builder(this) }
}
