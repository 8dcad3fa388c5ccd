/*
 * An edit step for dashCustomization. A null customization removes the key; otherwise the
 * customization is stored as JSON made by the store's Gson.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.MutablePreferences
import ru.lorlavel.app.data.model.EmployeeCustomization

internal class SaveCustomizationAction(
    private val customization: EmployeeCustomization?,
    private val store: UserPreferencesStore
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        if (customization == null) prefs.remove(PreferenceKeys.dashCustomization)
        else prefs[PreferenceKeys.dashCustomization] = store.gson.toJson(customization)
    }
}
