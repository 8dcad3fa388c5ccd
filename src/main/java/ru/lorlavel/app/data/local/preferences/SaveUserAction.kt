/*
 * An edit step that serializes the user with the store's Gson and writes the JSON under userJson,
 * replacing any earlier value.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.MutablePreferences
import ru.lorlavel.app.data.model.User

internal class SaveUserAction(
    private val store: UserPreferencesStore,
    private val user: User
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.userJson] = store.gson.toJson(user)
    }
}
