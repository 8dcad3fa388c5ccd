/*
 * Restores a user's saved work mode from shared preferences, drops a saved mode the current rights
 * no longer allow, and then, while the user has floor permission, keeps polling the floor endpoint
 * to update floor availability and the waiting count. All state lives on the passed ModeViewModel:
 * its prefs, uiState, userKey and previousMode are read and written here, and its setMode uses the
 * same preference keys. The loop runs until its scope is cancelled, waiting on ModeSyncEvents for
 * at most 15 seconds between polls.
 */
package ru.lorlavel.app.ui.management

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.HttpException
import ru.lorlavel.app.ui.permissions.PermissionType
import ru.lorlavel.app.ui.permissions.PermissionsUiState

internal class ModeSyncCoroutine(
    private val viewModel: ModeViewModel,
    private val management: Boolean,
    private val permissions: PermissionsUiState,
) {
    suspend operator fun CoroutineScope.invoke() {
        // userKey must be loaded first because every preference key below ends with it.
        viewModel.userKey = viewModel.userPrefs.lastSyncFlow.first()
        // A stored name that Mode.valueOf rejects makes runCatching fall back to STAFF instead of
        // failing the sync.
        val saved = runCatching {
            Mode.valueOf(
                viewModel.prefs.getString("mode-${viewModel.userKey}", Mode.STAFF.name) ?: Mode.STAFF.name
            )
        }.getOrDefault(Mode.STAFF)
        viewModel.previousMode = runCatching {
            Mode.valueOf(
                viewModel.prefs.getString("before-${viewModel.userKey}", Mode.STAFF.name) ?: Mode.STAFF.name
            )
        }.getOrDefault(Mode.STAFF)
        if (saved == Mode.MANAGEMENT && management) {
            viewModel.uiState.update { it.copy(mode = saved) }
        }
        // Since && binds tighter than ||, the stored mode is deleted when it is MANAGEMENT without
        // management rights, or FLOOR without floor permission.
        if (saved == Mode.MANAGEMENT && !management || saved == Mode.FLOOR && !permissions.hasPermission(PermissionType.Floor)) {
            viewModel.prefs.edit().remove("mode-${viewModel.userKey}").apply()
        }
        // True for a saved FLOOR that cannot be restored yet because floor availability is not
        // confirmed, so the first successful poll restores it.
        var pendingFloorSaved = saved == Mode.FLOOR && (
            !permissions.hasPermission(PermissionType.Floor) ||
                !viewModel.prefs.getBoolean("floor-available-${viewModel.userKey}", false)
            )
        // Cached availability brings FLOOR back at once, before the first network reply.
        if (permissions.hasPermission(PermissionType.Floor) &&
            viewModel.prefs.getBoolean("floor-available-${viewModel.userKey}", false)
        ) {
            viewModel.uiState.update {
                it.copy(mode = if (saved == Mode.FLOOR) saved else it.mode, floor = true)
            }
        }
        if (!permissions.hasPermission(PermissionType.Floor)) return@invoke
        while (isActive) {
            if (viewModel.isOnline) {
                try {
                    val root = viewModel.api
                        .getDynamicUrl("api/st/floor")
                        .asJsonObject
                    viewModel.prefs.edit().putBoolean("floor-available-${viewModel.userKey}", true).apply()
                    val counts = root.getAsJsonObject("counts")
                    // The pending FLOOR is restored only if the user is still on STAFF and not
                    // mid-switch, so a choice made meanwhile is kept. waiting adds openCalls and
                    // pendingRequests, e.g. 3 + 2 = 5, with a missing count taken as 0.
                    viewModel.uiState.update {
                        it.copy(
                            mode = if (pendingFloorSaved && it.mode == Mode.STAFF && !it.switching) Mode.FLOOR else it.mode,
                            floor = true,
                            waiting = (counts?.get("openCalls")?.asInt ?: 0) + (counts?.get("pendingRequests")?.asInt ?: 0),
                        )
                    }
                    pendingFloorSaved = false
                } catch (error: CancellationException) {
                    // Cancellation is rethrown so the generic Exception handler below cannot
                    // swallow it and the loop stops.
                    throw error
                } catch (error: HttpException) {
                    // A 403 or 404 is treated as losing floor access: a user on FLOOR goes back to
                    // STAFF, the stored mode is cleared and availability is cached as false. Other
                    // HTTP codes leave the state unchanged until the next cycle.
                    if (error.code() in listOf(403, 404)) {
                        viewModel.uiState.update {
                            it.copy(mode = if (it.mode == Mode.FLOOR) Mode.STAFF else it.mode, floor = false, waiting = 0)
                        }
                        viewModel.prefs.edit()
                            .remove("mode-${viewModel.userKey}")
                            .putBoolean("floor-available-${viewModel.userKey}", false)
                            .apply()
                        pendingFloorSaved = false
                    }
                } catch (error: Exception) {
                    // Other failures are retried on the next cycle
                }
            } else {
                // While offline the loop only rechecks isOnline every second and skips the
                // 15-second wait.
                delay(1_000)
                continue
            }
            // Waits up to 15 seconds before polling again
            withTimeoutOrNull(15_000L) { ModeSyncEvents(viewModel) }
        }
    }

}
