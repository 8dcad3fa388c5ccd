/*
 * Supplies the body for four graph routes, picked by kind: 0 for messenger/new, 1 for hookah, 2
 * for checklists/{checklistId}, and any other value (3 in the graph) for schedule. Each branch
 * casts composer to s_2 and calls W with its own integer key. It then fetches or rebuilds a
 * callback bound to navController and calls q(false). Finally it renders its screen function,
 * passing composerImpl and 0.
 */
package ru.lorlavel.app.ui.navigation

import androidx.navigation.Z_2

import com.google.android.gms.internal.mlkit_vision_barcode.Q5
import com.google.android.gms.internal.mlkit_vision_barcode.g6

import ru.lorlavel.app.NavigationRoutes
import ru.lorlavel.app.RouteNavigation
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.checklists.ChecklistScreen
import ru.lorlavel.app.ui.schedule.ScheduleComposables

/** Содержимое composable-экранов графа, выбираемое по [kind]. */
class ComposableScreens(
    val user: User?,
    val navController: Z_2,
    val kind: Int,
) : c4.g_2 {
    /**
     * The parameters are untyped; only backStack is used, and only in kind 2, while scope and
     * changed are ignored.
     */
    override fun n(
        scope: Any?,
        backStack: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val userId = user?.id
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(-986666279)
                val navChanged = composerImpl.i(navController)
                var navigateValue = composerImpl.L()
                val empty = androidx.compose.runtime.n_2.a
                // A new RouteNavigation is built only when i reports that navController changed or
                // L returned the n_2.a marker; otherwise the stored callback is reused, so one
                // controller keeps one callback object.
                if (navChanged || navigateValue === empty) {
                    navigateValue = RouteNavigation(navController, 17)
                    composerImpl.g0(navigateValue)
                }
                val onNavigate = navigateValue as c4.a_2
                // The second callback goes through androidx.room.n_2.u with its own key and the
                // same controller check, and is cast to c4.e_2 rather than c4.a_2.
                val backChanged = androidx.room.n_2.u(composerImpl, false, -986663867, navController)
                var backValue = composerImpl.L()
                if (backChanged || backValue === empty) {
                    backValue = NavigationRoutes(navController, 3)
                    composerImpl.g0(backValue)
                }
                val onBack = backValue as c4.e_2
                composerImpl.q(false)
                // userId is null when user is null, and g6.b receives it unchanged.
                g6.b(userId, onNavigate, onBack, null, composerImpl, 0)
                return Unit
            }
            1 -> {
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(-986554055)
                val navChanged = composerImpl.i(navController)
                var backValue = composerImpl.L()
                if (navChanged || backValue === androidx.compose.runtime.n_2.a) {
                    backValue = RouteNavigation(navController, 28)
                    composerImpl.g0(backValue)
                }
                val onBack = backValue as c4.a_2
                composerImpl.q(false)
                Q5.a(user, onBack, null, composerImpl, 0)
                return Unit
            }
            2 -> {
                val entry = backStack as androidx.navigation.m_2
                val bundle = entry.c()
                // If c() returns null, the checklist id falls back to 0.
                val checklistId = bundle?.getInt("checklistId") ?: 0
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(-986446855)
                val navChanged = composerImpl.i(navController)
                var backValue = composerImpl.L()
                if (navChanged || backValue === androidx.compose.runtime.n_2.a) {
                    backValue = RouteNavigationAction(navController, 9)
                    composerImpl.g0(backValue)
                }
                val onBack = backValue as c4.a_2
                composerImpl.q(false)
                ChecklistScreen.render(checklistId, user, onBack, null, composerImpl, 0)
                return Unit
            }
            else -> {
                // Reached by kind 3 and by any value outside 0 to 2.
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(-986704679)
                val navChanged = composerImpl.i(navController)
                var backValue = composerImpl.L()
                if (navChanged || backValue === androidx.compose.runtime.n_2.a) {
                    backValue = NavControllerCallback(navController, 1)
                    composerImpl.g0(backValue)
                }
                val onBack = backValue as c4.a_2
                composerImpl.q(false)
                ScheduleComposables.renderScheduleScreen(user, onBack, null, null, composerImpl, 0)
                return Unit
            }
        }
    }
}
