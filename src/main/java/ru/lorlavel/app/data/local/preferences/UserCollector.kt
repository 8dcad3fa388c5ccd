/*
 * Parses the stored user JSON of each Preferences snapshot with the store's Gson and forwards the
 * resulting User. An absent key and JSON that fails to parse both emit null.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import ru.lorlavel.app.data.model.User

internal class UserCollector(
    val upstream: FlowCollector<User?>,
    val store: UserPreferencesStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val jsonString = value.get(PreferenceKeys.userJson)
        val user = jsonString?.let {
            try {
                store.gson.fromJson(jsonString, User::class.java)
            } catch (th: Throwable) {
                null
            }
        }
        upstream.emit(user)
    }
}
