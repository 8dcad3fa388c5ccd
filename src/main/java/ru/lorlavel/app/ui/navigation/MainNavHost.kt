/*
 * Hosts the main navigation graph inside the Scaffold content area. It passes the controller, the
 * route "dashboard", a padding modifier and a builder lambda to l4_2.b. The builder forwards all
 * of the screen-level state and callbacks unchanged to mainNavGraph.
 */
package ru.lorlavel.app.ui.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_common.l4_2
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.permissions.PermissionsUiState

/**
 * Содержимое Scaffold: граф навигации со стартовым экраном "dashboard".
 * Снизу учитывается отступ, который задаёт Scaffold.
 */
@Composable
internal fun MainNavHost(
    innerPadding: PaddingValues,
    badgeCount: State<Int>,
    selectedTab: MutableState<PermissionsUiState>,
    showProfileSheet: MutableState<Boolean>,
    headerActions: @Composable () -> Unit,
    navController: NavHostController,
    onLogout: () -> Unit,
    user: User,
    isManager: Boolean,
) {
    // Only the bottom inset is applied as padding. consumeWindowInsets marks all of innerPadding
    // as used, so nested content does not add it again; the top padding is not applied here.
    l4_2.b(
        navController,
        "dashboard",
        Modifier
            .padding(bottom = innerPadding.calculateBottomPadding())
            .consumeWindowInsets(innerPadding),
    ) {
        mainNavGraph(
            badgeCount,
            selectedTab,
            showProfileSheet,
            headerActions,
            navController,
            onLogout,
            user,
            isManager,
        )
    }
}
