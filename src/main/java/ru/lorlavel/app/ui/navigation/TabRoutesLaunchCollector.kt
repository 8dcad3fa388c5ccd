/*
 * Watches the pending deep-link stream and moves the navigation controller to the tab route for
 * each event's target. Permissions are read for each event, so a target without access lands on
 * the more route instead. Targets with no route are ignored.
 */
package ru.lorlavel.app.ui.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/** Follows pending deep links by switching to the matching tab route. */
suspend fun CoroutineScope.TabRoutesLaunchCollector(navController: NavHostController, tabRoutes: kotlin.collections.Set<String>, permissionsState: State<Permissions>) {
    // Suspends for as long as the flow keeps emitting, and null events are skipped.
    DeepLinkParser.pendingLinkFlow.collect { event ->
        if (event != null) {
            val permissions = permissionsState.value
            val route = when (event.target) {
                DeepLinkTarget.News -> "main"
                DeepLinkTarget.Schedule -> "schedule"
                DeepLinkTarget.Availability, DeepLinkTarget.MyMessages, DeepLinkTarget.Training -> "more"
                DeepLinkTarget.ScheduleSwaps -> if (permissions.canAccessScheduleSwaps) "swaps" else "more"
                DeepLinkTarget.Salary -> if (permissions.hasSalary) "salary" else "more"
                DeepLinkTarget.AbsenceApprovals -> "absence-approvals"
                else -> null
            }
            if (route != null && navController.currentDestination?.route != route) {
                // For a tab route reached from a current destination, the pop goes to that tab
                // with its state saved. Otherwise it goes back to the start destination and
                // discards state.
                val popUpToRoute = if (route in tabRoutes) navController.currentDestination?.route?.let { route } else null
                navController.navigate(route) {
                    if (popUpToRoute != null) {
                        popUpTo(popUpToRoute) { saveState = true }
                    } else {
                        popUpTo(navController.graph.findStartDestination().id) { inclusive = false; saveState = false }
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            }
        }
    }
}
