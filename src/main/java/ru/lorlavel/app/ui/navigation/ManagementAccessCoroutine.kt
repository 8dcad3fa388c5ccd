/*
 * Recomputes the mode state after the user or the permissions change. It stops the running mode
 * jobs and resets the state while permissions are not loaded. Otherwise it derives whether
 * management is allowed, rewrites the state atomically in a retry loop and starts a new sync job.
 */
package ru.lorlavel.app.ui.navigation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.management.Mode
import ru.lorlavel.app.ui.management.ModeState
import ru.lorlavel.app.ui.management.ModeViewModel
import ru.lorlavel.app.ui.permissions.PermissionType
import ru.lorlavel.app.ui.permissions.PermissionsUiState

internal suspend fun managementAccessCoroutine(
    modes: ModeViewModel,
    currentUser: User?,
    permissionsState: PermissionsUiState
): Unit {
    // Both jobs are cancelled first, so an earlier load or mode switch cannot keep running against
    // stale permissions.
    modes.loadJob?.cancel()
    modes.modeSwitchJob?.cancel()
    val state = modes.uiState
    if (!permissionsState.isLoaded) {
        state.value = ModeState()
        return
    }
    // A null user or any access type other than these two is not an admin, which keeps management
    // off.
    val isAdmin = currentUser?.accessType in listOf("admin", "superadmin")
    val managementAllowed =
        isAdmin && (permissionsState.hasPermission(PermissionType.GoListView) || permissionsState.hasPermission(PermissionType.GoListEdit))
    // Re-evaluate the current mode against the loaded permissions: if management or floor
    // access is no longer allowed, fall back to STAFF.
    do {
        // Each retry rereads the current value, so an update made concurrently is not lost; floor
        // is always cleared in the new state.
        val cur = state.value
        val mode = when {
            cur.mode == Mode.MANAGEMENT && !managementAllowed -> Mode.STAFF
            cur.mode == Mode.FLOOR && !permissionsState.hasPermission(PermissionType.Floor) -> Mode.STAFF
            else -> cur.mode
        }
    } while (!state.compareAndSet(
            cur,
            cur.copy(
                management = managementAllowed,
                floor = false,
                switching = false,
                mode = mode
            )
        ))
    // The job is stored in loadJob so the next call can cancel it.
    modes.loadJob = modes.viewModelScope.launch { modes.syncModes(managementAllowed, permissionsState) }
}
