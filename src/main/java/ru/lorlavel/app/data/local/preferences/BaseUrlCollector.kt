/*
 * Maps each Preferences snapshot to the stored base URL and forwards it downstream, emitting null
 * when no URL has been saved.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BaseUrlCollector(val upstream: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        this.upstream.emit(value.get(PreferenceKeys.baseUrl))
    }
}
