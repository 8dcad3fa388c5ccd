/*
 * Maps each Preferences snapshot to the stored server id and forwards it, or null when none is
 * saved.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ServerIdCollector(val upstream: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        this.upstream.emit(value.get(PreferenceKeys.serverId))
    }
}
