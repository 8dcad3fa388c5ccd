/*
 * Parses the stored customization JSON of each Preferences snapshot into an EmployeeCustomization
 * with the store's Gson, then forwards it. A missing key and unparseable JSON both produce null,
 * so downstream cannot tell them apart.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import ru.lorlavel.app.data.model.EmployeeCustomization

internal class CustomizationCollector(
    val upstream: FlowCollector<EmployeeCustomization?>,
    val store: UserPreferencesStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val jsonString = value.get(PreferenceKeys.dashCustomization)
        val employeeCustomization = jsonString?.let { jsonString ->
            try {
                store.gson.fromJson(jsonString, EmployeeCustomization::class.java)
            } catch (th: Throwable) {
                null
            }
        }
        this.upstream.emit(employeeCustomization)
    }
}
