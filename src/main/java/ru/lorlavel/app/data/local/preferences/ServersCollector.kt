/*
 * Uses each Preferences emission only as a trigger. It ignores the snapshot's content and reads
 * the "servers" JSON array from legacyPrefs, forwarding it as a ServerInfo list.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import ru.lorlavel.app.data.model.ServerInfo

internal class ServersCollector(
    val upstream: FlowCollector<List<ServerInfo>>,
    val store: UserPreferencesStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val serverInfoArr = try {
            val string = store.legacyPrefs.value.getString("servers", "[]")
            // A null parse result or any thrown error falls back to an empty list.
            store.gson.fromJson<Array<ServerInfo>>(string, Array<ServerInfo>::class.java)
                ?.asList() ?: emptyList<ServerInfo>()
        } catch (th: Throwable) {
            emptyList<ServerInfo>()
        }
        upstream.emit(serverInfoArr)
    }
}
