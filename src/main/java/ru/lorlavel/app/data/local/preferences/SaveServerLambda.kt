/*
 * Records a switch to a server in one DataStore edit. It moves the server to the front of the
 * recent list, drops the saved customization, and stores the URL, id, name, user JSON and session
 * expiry together.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.MutablePreferences
import ru.lorlavel.app.data.model.User

internal class SaveServerLambda(
    val serverId: String,
    val baseUrl: String,
    val serverName: String,
    val store: UserPreferencesStore,
    val user: User
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        val split: List<String> =
            mutablePreferences[PreferenceKeys.recentServers]?.split(",") ?: run {
                emptyList()
            }
        // Removing the id first keeps it from appearing twice. For example, stored "a,b,c,d,e"
        // with serverId "c" becomes "c,a,b,d,e".
        val filter: List<String> = split.filter { it != serverId }
        // Current server goes first; at most five recent servers are kept
        val take = (listOf(serverId) + filter).take(5)
        mutablePreferences[PreferenceKeys.recentServers] = take.joinToString(",")
        // After this, CustomizationCollector emits null until a customization is saved again.
        mutablePreferences.remove(PreferenceKeys.dashCustomization)
        mutablePreferences[PreferenceKeys.baseUrl] = baseUrl
        mutablePreferences[PreferenceKeys.serverId] = serverId
        mutablePreferences[PreferenceKeys.serverName] = serverName
        mutablePreferences[PreferenceKeys.userJson] = store.gson.toJson(user)
        // Session is valid for 90 days
        mutablePreferences[PreferenceKeys.sessionExpires] = System.currentTimeMillis() + 7776000000L
    }
}
