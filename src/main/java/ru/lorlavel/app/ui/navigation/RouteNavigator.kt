/*
 * Serves as a one-argument callback over a navigation controller, with kind fixing its behaviour.
 * Kinds 0 and 1 configure navigation options, and every other kind navigates to a route built from
 * an integer id.
 */
package ru.lorlavel.app.ui.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/** Configures tab navigation options (kinds 0 and 1) or opens an id-based route. */
internal class RouteNavigator(
  private val navController: NavHostController,
  private val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Unit> {
  override fun invoke(argument: Any?) {
    when (kind) {
      0 -> with(argument as NavOptionsBuilder) {
          // Pops everything above the start destination, keeps the start destination itself and
          // saves no state. launchSingleTop avoids stacking a second copy of the target.
          popUpTo(navController.graph.findStartDestination().id) {
                                inclusive = false
                                saveState = false
                            }
          launchSingleTop = true
      }
      1 -> with(argument as NavOptionsBuilder) {
          popUpTo(navController.graph.findStartDestination().id) {
                                inclusive = false
                                saveState = false
                            }
          launchSingleTop = true
      }
      // The argument must be an Int or the cast throws. For example, kind 3 with 42 opens
      // task_detail/42, and unknown kinds open the same task route.
      2 -> navController.navigate("messenger/topics/${argument as Int}")
      3 -> navController.navigate("task_detail/${argument as Int}")
      4 -> navController.navigate("onboarding/article/${argument as Int}")
      5 -> navController.navigate("checklists/${argument as Int}")
      6 -> navController.navigate("certification/${argument as Int}/test")
      else -> navController.navigate("task_detail/${argument as Int}")
    }
  }
}
