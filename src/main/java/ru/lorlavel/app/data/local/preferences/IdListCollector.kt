/*
 * Splits the stored comma-joined recent-server ids of each Preferences snapshot into a list; an
 * absent key gives an empty list.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IdListCollector(val upstream: FlowCollector<List<String>>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val str = value.get(PreferenceKeys.recentServers)
        // A stored empty string splits into one empty id, not an empty list.
        val split = str?.split(",") ?: emptyList()
        this.upstream.emit(split)
    }
}
