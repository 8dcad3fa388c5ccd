/*
 * A collector that forwards only the serverName entry of each Preferences snapshot, emitting null
 * while that key is absent.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceMapCollector(
    private val upstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        upstream.emit(value[PreferenceKeys.serverName])
    }
}
