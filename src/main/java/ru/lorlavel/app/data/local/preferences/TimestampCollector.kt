/*
 * Forwards the data revision from each Preferences snapshot, substituting 0 when no revision has
 * been stored.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TimestampCollector(val upstream: FlowCollector<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        this.upstream.emit(value.get(PreferenceKeys.dataRevision) ?: 0L)
    }
}
