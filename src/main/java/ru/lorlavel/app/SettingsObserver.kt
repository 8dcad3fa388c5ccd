/*
 * Watches the stored token and reruns the settings sync on each distinct value. collectLatest
 * cancels a sync still running when a newer token arrives.
 */
package ru.lorlavel.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class SettingsObserver(private val synchronizer: SettingsSynchronizer) {
    suspend fun invoke(scope: CoroutineScope) {
        synchronizer.preferences.tokenFlow.distinctUntilChanged()
            .collectLatest { value -> SettingsSyncAction(synchronizer, scope).invoke(value) }
    }
}
