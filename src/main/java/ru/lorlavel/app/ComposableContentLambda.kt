package ru.lorlavel.app

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.map
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.ui.floor.FloorScreen
import ru.lorlavel.app.ui.guests.SlpStatusViewModel
import ru.lorlavel.app.ui.management.Mode
import ru.lorlavel.app.ui.management.ModeContent
import ru.lorlavel.app.ui.management.ModeState
import ru.lorlavel.app.ui.management.ModeViewModel
import ru.lorlavel.app.ui.navigation.NavigationCommands
import ru.lorlavel.app.ui.navigation.managementAccessCoroutine
import ru.lorlavel.app.ui.navigation.DeepLinkParser
import ru.lorlavel.app.ui.navigation.DeepLinkTarget
import ru.lorlavel.app.ui.navigation.PendingNotificationsCollector
import ru.lorlavel.app.ui.navigation.floorPendingCoroutine
import theme.ScreenContentLambda
import ru.lorlavel.app.ui.navigation.BottomTab
import ru.lorlavel.app.ui.navigation.MainNavHost
import ru.lorlavel.app.ui.hookah.ContentLambda
import ru.lorlavel.app.ui.messenger.MessengerViewModel3
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.m0_2
import androidx.navigation.compose.currentBackStackEntryAsState
import ru.lorlavel.app.ui.permissions.PermissionsUiState
import ru.lorlavel.app.ui.permissions.PermissionsViewModel

/**
 * Composable content that ScreenLambda registers, picked by [kind] (kind 1 is described at its
 * branch). Kind 0 is the "tenant-session"
 * destination: the signed-in app for the venue in session, or the licence-blocked screen while
 * the venue's licence is blocked.
 */
class ComposableContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val authViewModel = first as AuthViewModel
                val navController = second as NavHostController
                @Suppress("UNCHECKED_CAST")
                val tenantSession = third as MutableState<SessionCheckState>
                if (tenantSession.value == SessionCheckState.LicenseBlocked) {
                    LicenseBlockedScreen(DashboardNavigation(3, navController, authViewModel)::invoke)
                } else {
                    SignedInShell(authViewModel, navController)
                }
            }
            // Kind 1 is one zone's chip of the floor's zone filter: [first] the overview, [second]
            // the selected zone id, [third] the pick callback; [entry] is the zone's index.
            1 -> {
                val zone = (first as FloorOverview).zones[entry as Int]
                @Suppress("UNCHECKED_CAST")
                FilterChip(selected = second == zone.id, onClick = { (third as (Any?) -> Any?)(zone.id) }, label = { Text(zone.name) })
            }
        }
        return Unit
    }
}

/** The signed-in app: the venue's destinations in MainNavHost, starting on the dashboard. */
@Composable
private fun SignedInShell(authViewModel: AuthViewModel, rootNavController: NavHostController) {
    val user = authViewModel.preferences.collectAsState().value ?: return
    val navController = rememberNavController()
    val activity = LocalContext.current as? MainActivity
    // Tapping the tasks tab while on it counts up here; the tasks screen reads it.
    val tasksReselected = remember { mutableIntStateOf(0) }
    val unread = viewModel<MessengerViewModel3>().unreadCount.collectAsState()
    val current = navController.currentBackStackEntryAsState().value?.destination
    // AppNavGraph's destinations read the permissions and the guests flag (the SLP status; null is off).
    val permissions = viewModel<PermissionsViewModel>()
    @Suppress("UNCHECKED_CAST")
    val permissionsState = permissions.uiState.collectAsState() as MutableState<PermissionsUiState>
    val slpStatus = viewModel<SlpStatusViewModel>().slpStatusEnabled
    @Suppress("UNCHECKED_CAST")
    val guestsEnabled = remember(slpStatus) { slpStatus.map { it == true } }.collectAsState(false) as MutableState<Boolean>
    // The work modes (staff / management / floor): the switcher floats on the dashboard, management
    // mode shows the dashboard's management panel, floor mode the floor screen.
    val modes = viewModel<ModeViewModel>()
    @Suppress("UNCHECKED_CAST")
    val modeState = modes.state.collectAsState() as MutableState<ModeState>
    LaunchedEffect(modes, user, permissionsState.value) { managementAccessCoroutine(modes, user, permissionsState.value) }
    // A floor link switches to the floor mode (with the floor permission) and opens its table there; then it is cleared.
    val pendingLink = DeepLinkParser.pendingLinkFlow.collectAsState()
    val floorLink = pendingLink.value?.takeIf { it.target == DeepLinkTarget.Floor && permissionsState.value.isLoaded }
    val linkedTable = remember { mutableStateOf<Int?>(null) }
    LaunchedEffect(modes, floorLink, permissionsState.value) {
        if (floorLink == null) return@LaunchedEffect
        floorPendingCoroutine(modes, floorLink, permissionsState.value)
        linkedTable.value = floorLink.tableId
        PendingNotificationsCollector(pendingLink)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) { ScreenLambda(lifecycleOwner, modes, permissions, 11)(this) as DisposableEffectResult }
    val headerActions = remember(modes) { c_2(-1190716400, ScreenContentLambda(modes, 11, modeState), true) }
    val mode = modeState.value
    val tabs = remember(permissionsState.value) { BottomTab.tabs(permissionsState.value) }
    val staffShell = !mode.switching && mode.mode != Mode.FLOOR
    // Links navigate the destinations only while they are shown (not during a switch, not on the floor).
    DisposableEffect(navController, staffShell) {
        activity?.contentNavController?.value = navController.takeIf { staffShell }
        onDispose { activity?.contentNavController?.value = null }
    }
    Scaffold(bottomBar = {
        // The bar of tabs (hookah ContentLambda kind 7): the messenger tab carries the unread count.
        if (staffShell && current != null) ContentLambda(7, unread as m0_2, tabs, current, navController, tasksReselected).h(currentComposer, 0)
    }) { padding ->
        when {
            mode.switching -> ModeContent(mode.target, mode.switchStartedAt, mode.waiting)
            mode.mode == Mode.FLOOR -> FloorScreen({ linkedTable.value = null; NavigationCommands(0, modes)() }, linkedTable.value)
            else -> MainNavHost(padding, tasksReselected, permissionsState, guestsEnabled, headerActions, navController,
                { authViewModel.logout(rootNavController) }, user, mode.mode == Mode.MANAGEMENT)
        }
    }
}
