package ru.lorlavel.app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.W_2
import androidx.navigation.compose.NavHost
import ru.lorlavel.app.AuthViewModel
import ru.lorlavel.app.CheckingStateCondition
import ru.lorlavel.app.MainActivity
import ru.lorlavel.app.ScreenContentLambda
import ru.lorlavel.app.SessionCheckState
import ru.lorlavel.app.TokenRefreshCoroutine
import ru.lorlavel.app.UnauthorizedRedirectLambda
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.permissions.PermissionsUiState
import ru.lorlavel.app.ui.splash.SplashScreen

/**
 * The app's root screen. While the session check runs, the splash with its progress text (and the
 * system splash kept on screen); then the root graph of ScreenContentLambda: login, server
 * selection and device approval, or the signed-in "dashboard" when a session is stored. A 401 from
 * the venue logs out to login; the message stream follows the signed-in venue, whose device
 * registration is kept alive.
 */
@Composable
fun AppNavigation(navController: NavHostController) {
    val activity = LocalContext.current as MainActivity
    val viewModel: AuthViewModel = hiltViewModel()
    @Suppress("UNCHECKED_CAST")
    val sessionState = viewModel.authState.collectAsState() as MutableState<SessionCheckState>
    @Suppress("UNCHECKED_CAST")
    val tenantIdState = viewModel.userPreferences.lastSyncFlow.collectAsState(null) as MutableState<String?>
    remember(activity) { activity.splash?.setKeepOnScreenCondition(CheckingStateCondition(sessionState)) }
    if (sessionState.value == SessionCheckState.Checking) {
        SplashScreen(viewModel.statusMessage.collectAsState().value, viewModel.progress.collectAsState().value)
        return
    }
    LaunchedEffect(navController) { UnauthorizedRedirectLambda(activity, viewModel, navController).invokeSuspend() }
    LaunchedEffect(sessionState.value, tenantIdState.value) {
        val baseUrl = viewModel.baseService.baseUrl
        if (sessionState.value == SessionCheckState.Authenticated && baseUrl != null) {
            activity.messengerStream.connect(baseUrl)
            TokenRefreshCoroutine(viewModel)()
        }
    }
    val start = remember(navController) { if (sessionState.value == SessionCheckState.Unauthenticated) "login" else "dashboard" }
    NavHost(navController, start) {
        ScreenContentLambda(first = navController, fourth = viewModel, second = sessionState, third = tenantIdState, kind = 0)(this)
    }
}

/** The signed-in app's destinations (AppNavGraph), in MainNavHost's order of arguments. */
@Suppress("UNCHECKED_CAST")
internal fun NavGraphBuilder.mainNavGraph(
    badgeCount: State<Int>,
    permissionsState: MutableState<PermissionsUiState>,
    guestsEnabled: MutableState<Boolean>,
    headerActions: @Composable () -> Unit,
    navController: NavHostController,
    onLogout: () -> Unit,
    user: User,
    isManager: Boolean,
) {
    AppNavGraph(badgeCount as j0_2, permissionsState as m0_2, guestsEnabled as m0_2, headerActions as c_2, navController as androidx.navigation.Z_2,
        c4.a_2 { onLogout() }, user, isManager).j(this as W_2)
}
