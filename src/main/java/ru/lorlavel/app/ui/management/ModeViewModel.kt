/*
 * Holds the current work mode and moves between STAFF, MANAGEMENT and FLOOR with a timed
 * transition, saving the choice in shared preferences under keys built from userKey. setMode
 * drives manual switches. syncModes hands this same state to ModeSyncCoroutine, which fills
 * userKey and previousMode and may change the mode or the floor flag while a switch is running.
 */
package ru.lorlavel.app.ui.management

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.DynamicApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.ui.messenger.socket.MessengerStream
import ru.lorlavel.app.ui.permissions.PermissionsUiState

class ModeViewModel(
    context: Context,
    val userPrefs: UserPreferencesStore,
    val api: DynamicApiService,
    val stream: MessengerStream,
) : ViewModel() {
    val prefs = context.getSharedPreferences("app_modes", Context.MODE_PRIVATE)
    var userKey: String? = null
    var loadJob: Job? = null
    val uiState = MutableStateFlow(ModeState())
    val state = uiState.asStateFlow()
    var isOnline = true
    var previousMode: Mode = Mode.STAFF
    var modeSwitchJob: Job? = null

    /**
     * The call is ignored while a switch runs or when the target is already current. The
     * management and floor flags gate their targets, and STAFF is always allowed.
     */
    fun setMode(next: Mode) {
        val before = uiState.value
        if (before.switching || next == before.mode) return
        val allowed = when (next) {
            Mode.STAFF -> true
            Mode.MANAGEMENT -> before.management
            Mode.FLOOR -> before.floor
        }
        if (!allowed) return
        uiState.update { it.copy(switching = true, target = next, switchStartedAt = SystemClock.elapsedRealtime()) }
        modeSwitchJob = viewModelScope.launch {
            delay(300)
            // The target is checked again after the 300 ms delay because sync may have revoked
            // floor in between. If it is no longer allowed, switching is cleared and the mode
            // stays the same.
            val before = uiState.value
            val allowed = when (next) {
                Mode.STAFF -> true
                Mode.MANAGEMENT -> before.management
                Mode.FLOOR -> before.floor
            }
            if (!allowed) {
                uiState.update { it.copy(switching = false) }
                return@launch
            }
            val editor = prefs.edit().apply {
                putString("mode-$userKey", next.name)
                if (next == Mode.FLOOR) {
                    // previousMode records the mode left when entering FLOOR and is stored under
                    // the before- key that sync reads back.
                    previousMode = before.mode
                    putString("before-$userKey", previousMode.name)
                }
            }
            uiState.update { it.copy(mode = next) }
            editor.apply()
            // switching stays true for 1.7 s after entering FLOOR, or 0.65 s otherwise. During
            // that time it blocks further setMode calls and sync's automatic restore of FLOOR.
            delay(if (next == Mode.FLOOR) 1_700 else 650)
            uiState.update { it.copy(switching = false) }
        }
    }

    /**
     * Restores the stored mode the permissions still allow and, with floor access, polls the
     * floor until cancelled (ModeSyncCoroutine).
     */
    suspend fun syncModes(management: Boolean, permissions: PermissionsUiState) = coroutineScope {
        // with makes the coroutineScope the receiver, so the isActive check inside invoke follows
        // this call's cancellation.
        with(ModeSyncCoroutine(this@ModeViewModel, management, permissions)) { invoke() }
    }
}
