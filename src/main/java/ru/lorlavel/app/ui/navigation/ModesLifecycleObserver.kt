/*
 * Reacts to the owner's lifecycle. Stopping marks the modes offline and records that the app went
 * to the background. Starting marks them online and, if that flag is set, reloads permissions.
 */
package ru.lorlavel.app.ui.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ru.lorlavel.app.ui.management.ModeViewModel
import ru.lorlavel.app.ui.permissions.PermissionsViewModel

internal class ModesLifecycleObserver(
    private val modes: ModeViewModel,
    private val wentToBackground: Ref.BooleanRef,
    private val permissions: PermissionsViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                modes.isOnline = true
                // The flag is false until the first stop, so the initial start does not reload;
                // nothing here clears it, so each later start reloads.
                if (wentToBackground.element) {
                    // Back in the foreground after being backgrounded: reload permissions,
                    // cancelling the previous load first.
                    permissions.loadJob?.cancel()
                    permissions.loadJob = permissions.viewModelScope.launch { permissions.fetchPermissions() }
                }
            }
            Lifecycle.Event.ON_STOP -> {
                wentToBackground.element = true
                modes.isOnline = false
            }
            else -> Unit
        }
    }
}
