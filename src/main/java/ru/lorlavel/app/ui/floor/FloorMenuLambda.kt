/*
 * Builds one composable callback with two behaviours, chosen by the constructor that made it: a
 * single section tab of the floor menu, or the permission-gated destination menu. Each constructor
 * sets kind and fills only the fields its behaviour needs, nulling the rest, and invoke switches
 * on kind and unwraps those fields with !!, so the two must stay in step. floorMenuStrip feeds the
 * tab behaviour into a lazy list, one instance per section item.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.Z_2
import callbacks.ClickCallback
import com.google.android.gms.internal.mlkit_vision_barcode.w0_2
import com.google.android.gms.internal.mlkit_vision_barcode.w5
import ru.lorlavel.app.data.model.FloorMenu
import ru.lorlavel.app.ui.navigation.RouteNavigationAction
import ru.lorlavel.app.ui.permissions.PermissionType
import ru.lorlavel.app.ui.permissions.PermissionsUiState

/**
 * Implements a two-argument function so it can be called with the item scope and an index; invoke
 * is composable, so it can only run during composition.
 */
class FloorMenuLambda : (Any?, Any?) -> Unit {

    /**
     * 0 for the section tab, 1 for the destination menu; any value other than 0 would take the
     * destination branch.
     */
    private val kind: Int
    private val menu: FloorMenu?
    private val selectedId: Int?
    private val enabled: Boolean
    /**
     * Wrapped in a ClickCallback together with the tab's section; null in the destination form.
     */
    private val callback: ((Int?) -> Unit)?
    private val navController: Z_2?
    private val permissionsState: MutableState<PermissionsUiState>?
    private val guestsState: MutableState<Boolean>?

    /** Section tabs of the floor menu. */
    constructor(
        menu: FloorMenu,
        selectedId: Int?,
        enabled: Boolean,
        callback: (Int?) -> Unit,
    ) {
        this.kind = 0
        this.menu = menu
        this.selectedId = selectedId
        this.enabled = enabled
        this.callback = callback
        this.navController = null
        this.permissionsState = null
        this.guestsState = null
    }

    /** Destination content built from the user's permissions. */
    constructor(
        restaurantReady: Boolean,
        navController: Z_2,
        permissionsState: MutableState<PermissionsUiState>,
        guestsState: MutableState<Boolean>,
    ) {
        this.kind = 1
        this.menu = null
        this.selectedId = null
        // enabled is shared by both forms: here it carries restaurantReady and goes first to
        // w0_2.f.
        this.enabled = restaurantReady
        this.callback = null
        this.navController = navController
        this.permissionsState = permissionsState
        this.guestsState = guestsState
    }

    @Composable
    override operator fun invoke(a: Any?, b: Any?) {
        when (kind) {
            0 -> {
                // b is the item index from floorMenuStrip and must be an Int within sections, or
                // the cast or the lookup throws; a is ignored.
                val section = menu!!.sections[b as Int]
                // A tab shows selected only when its id equals selectedId and enabled is false:
                // selectedId 7 with enabled false selects the section with id 7, while enabled
                // true selects none.
                w5.b(
                    title = section.title,
                    selected = selectedId == section.id && !enabled,
                    onClick = remember(callback, section) { ClickCallback(callback!!, 6, section) },
                )
            }
            else -> {
                // These !! hold because only the second constructor sets kind to 1, and it sets
                // all three non-null.
                val permissionsState = permissionsState!!
                val navController = navController!!
                val guestsState = guestsState!!
                // Each flag reads permissionsState.value during composition, so a permissions
                // change recomposes the menu with new flags; the Go list counts as available with
                // either the view or the edit permission.
                val hasAnyGoList = permissionsState.value.hasPermission(PermissionType.GoListView) ||
                    permissionsState.value.hasPermission(PermissionType.GoListEdit)
                val chatEnabled = permissionsState.value.hasPermission(PermissionType.Messenger)
                val tasksEnabled = permissionsState.value.hasPermission(PermissionType.Tasks)
                val scheduleEnabled = permissionsState.value.hasPermission(PermissionType.Schedule)
                val salaryEnabled = permissionsState.value.hasPermission(PermissionType.Salary)
                val onboardingEnabled = permissionsState.value.hasPermission(PermissionType.Onboarding)
                val checklistsEnabled = permissionsState.value.hasPermission(PermissionType.Checklists)
                val certificationEnabled = permissionsState.value.hasPermission(PermissionType.Certification)
                val newsEnabled = permissionsState.value.hasPermission(PermissionType.News)
                val everydayReportEnabled = permissionsState.value.hasPermission(PermissionType.EverydayReport)
                val shelfCurrentEnabled = permissionsState.value.hasPermission(PermissionType.HookahStorage)
                val shelfAdminEnabled = permissionsState.value.hasPermission(PermissionType.HookahShelfAdmin)
                // Shelf editing is also granted by the shelf admin permission, so admin alone
                // turns on both the admin and the edit entries.
                val shelfEditEnabled = permissionsState.value.hasPermission(PermissionType.HookahShelfEdit) ||
                    permissionsState.value.hasPermission(PermissionType.HookahShelfAdmin)
                val ordersEnabled = permissionsState.value.hasPermission(PermissionType.HookahOrders)
                val balanceEnabled = permissionsState.value.hasPermission(PermissionType.StoreBalance)
                // Needs both the caller's guestsState flag and the Guests permission; either being
                // false makes it false.
                val guestsEnabled = guestsState.value && permissionsState.value.hasPermission(PermissionType.Guests)
                val planEnabled = permissionsState.value.hasPermission(PermissionType.Plan)
                // Each route action is remembered keyed on navController, so it is built once per
                // controller instead of on every recomposition; each gets its own number.
                val onGoListRoute = remember(navController) { RouteNavigationAction(navController, 12) }
                val onShelfAdminRoute = remember(navController) { RouteNavigationAction(navController, 27) }
                val onShelfEditRoute = remember(navController) { RouteNavigationAction(navController, 28) }
                val onOrdersRoute = remember(navController) { RouteNavigationAction(navController, 13) }
                val onGuestsRoute = remember(navController) { RouteNavigationAction(navController, 14) }
                val onPlanRoute = remember(navController) { RouteNavigationAction(navController, 15) }
                val onChatRoute = remember(navController) { RouteNavigationAction(navController, 16) }
                val onTasksRoute = remember(navController) { RouteNavigationAction(navController, 17) }
                val onScheduleRoute = remember(navController) { RouteNavigationAction(navController, 18) }
                val onSalaryRoute = remember(navController) { RouteNavigationAction(navController, 19) }
                val onOnboardingRoute = remember(navController) { RouteNavigationAction(navController, 20) }
                val onChecklistsRoute = remember(navController) { RouteNavigationAction(navController, 21) }
                val onCertificationRoute = remember(navController) { RouteNavigationAction(navController, 22) }
                val onNewsRoute = remember(navController) { RouteNavigationAction(navController, 23) }
                val onEverydayReportRoute = remember(navController) { RouteNavigationAction(navController, 24) }
                val onHookahStorageRoute = remember(navController) { RouteNavigationAction(navController, 25) }
                val onBalanceRoute = remember(navController) { RouteNavigationAction(navController, 26) }
                // All flags and route actions are passed by position, so swapping two neighbouring
                // Booleans still compiles but hands each flag to the other's slot.
                w0_2.f(
                    enabled,
                    hasAnyGoList,
                    onGoListRoute,
                    chatEnabled,
                    tasksEnabled,
                    scheduleEnabled,
                    salaryEnabled,
                    onboardingEnabled,
                    checklistsEnabled,
                    certificationEnabled,
                    newsEnabled,
                    everydayReportEnabled,
                    shelfCurrentEnabled,
                    shelfAdminEnabled,
                    onShelfAdminRoute,
                    shelfEditEnabled,
                    onShelfEditRoute,
                    ordersEnabled,
                    onOrdersRoute,
                    balanceEnabled,
                    guestsEnabled,
                    onGuestsRoute,
                    planEnabled,
                    onPlanRoute,
                    onChatRoute,
                    onTasksRoute,
                    onScheduleRoute,
                    onSalaryRoute,
                    onOnboardingRoute,
                    onChecklistsRoute,
                    onCertificationRoute,
                    onNewsRoute,
                    onEverydayReportRoute,
                    onHookahStorageRoute,
                    onBalanceRoute,
                )
            }
        }
    }
}

/**
 * The floor menu's section tabs as the items of a horizontal strip (the list item at [index]); a
 * tab reports its section's id to [picker] and shows selected while it is [selectedId] and the
 * strip is not [enabled] for another pick.
 */
internal fun androidx.compose.foundation.lazy.LazyListScope.floorMenuStrip(
    index: Int, picker: (Int?) -> Unit, selectedId: Int?, menu: FloorMenu, enabled: Boolean,
) {
    // Each key joins the strip index and the section id, e.g. index 2 and id 7 give "strip2-7", so
    // two strips in one list stay distinct; two sections with the same id in one strip would
    // repeat a key, which a lazy list rejects. A new FloorMenuLambda is built for the item each
    // time it composes.
    items(menu.sections.size, key = { "strip$index-" + menu.sections[it].id }) { section ->
        FloorMenuLambda(menu, selectedId, enabled, picker)(this, section)
    }
}
