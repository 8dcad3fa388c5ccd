package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.U_2
import androidx.compose.material3.y5
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.m0_2
import androidx.navigation.S_2
import androidx.navigation.Z_2
import ru.lorlavel.app.ui.navigation.BottomTab
import ru.lorlavel.app.ui.dashboard.DashboardAction
import ru.lorlavel.app.ui.dashboard.DashboardBadgeSlots
import ru.lorlavel.app.ui.floor.ComposableContentLambda

/**
 * The bottom bar's items (content kind 10, the only one built here): one item per tab, selected
 * when its route is the [current] destination's; the messenger tab carries the unread count of
 * [unread] as a badge. Choosing the tasks tab again while on it counts up [tasksReselected];
 * any other choice navigates to the tab's route.
 */
class NavContentLambda(
    kind: Int,
    private val unread: m0_2,
    private val tabs: List<*>,
    private val current: S_2?,
    private val navController: Z_2,
    private val tasksReselected: j0_2,
) : (RowScope) -> Unit {
    override fun invoke(row: RowScope) {
        for (tab in tabs.map { it as BottomTab }) {
            val selected = current?.S == tab.route
            // The tab's click (DashboardAction kind 10): navigate to its route, or count a repeated tasks tap.
            val onClick = DashboardAction(tab, current, navController, tasksReselected, 10)
            val count = if (tab.route == "messenger") (unread.value as Number).toInt() else 0
            val icon = {
                val image = { Icon(if (selected) tab.selectedIcon else tab.unselectedIcon, tab.label) }
                if (count > 0) U_2.b(DashboardBadgeSlots(count, 6), null, { _: BoxScope -> image() }, currentComposer, 0, 2) else image()
            }
            y5.b(row, selected, onClick, icon, null, true, ComposableContentLambda(15, tab), true, null, null, currentComposer, 0, 0)
        }
    }
}
