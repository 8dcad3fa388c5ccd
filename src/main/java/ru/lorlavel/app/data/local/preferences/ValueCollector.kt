/*
 * Forwards the stored fcmToken from each Preferences snapshot, or null when that key is absent.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ValueCollector(val upstream: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        this.upstream.emit(value.get(PreferenceKeys.fcmToken))
    }
}
