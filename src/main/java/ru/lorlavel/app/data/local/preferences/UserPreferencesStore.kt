package ru.lorlavel.app.data.local.preferences

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.android.gms.internal.mlkit_vision_common.Q3_2
import com.google.android.gms.internal.mlkit_vision_common.n_2
import com.google.gson.Gson
import kotlinx.coroutines.flow.map
import ru.lorlavel.app.data.model.ChatSettings
import ru.lorlavel.app.data.model.EmployeeCustomization
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.data.model.ServerSession
import ru.lorlavel.app.data.model.User

class UserPreferencesStore (
    val context: Context,
    val gson: Gson
) {
    // Legacy-хранилище используется только для списка серверов
    val legacyPrefs = n_2.b {
        // Keys use deterministic AES256-SIV, so the same key can be found again. Values use
        // AES256-GCM under the master key.
        EncryptedSharedPreferences.create(
            context,
            "lorlavel_servers",
            MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    // --- Геттеры данных (Flow) ---

    val userFlow = context.dataStore.data.map { prefs ->
        prefs[PreferenceKeys.userJson]?.let { gson.fromJson(it, User::class.java) }
    }

    /**
     * Emits null when nothing is stored, never a default object.
     */
    val customizationFlow = context.dataStore.data.map { prefs ->
        prefs[PreferenceKeys.dashCustomization]?.let { gson.fromJson(it, EmployeeCustomization::class.java) }
    }

    val tokenFlow = context.dataStore.data.map { prefs ->
        prefs[PreferenceKeys.fcmToken]
    }

    val deviceIdFlow = kotlinx.coroutines.flow.j_2.i(
        context.dataStore.data.map { it[PreferenceKeys.deviceId] }
    )

    val serversFlow = context.dataStore.data.map {
        it[PreferenceKeys.servers]
    }

    /**
     * Emits null until IncrementCounterAction has run once.
     */
    val countFlow = context.dataStore.data.map {
        it[PreferenceKeys.dataRevision]
    }

    val lastSyncFlow = context.dataStore.data.map {
        it[PreferenceKeys.lastSync]
    }

    /**
     * Absent flags default to notifications off and restricted on. An absent blocked list gives an
     * empty set.
     */
    val settingsFlow = context.dataStore.data.map { prefs ->
        ChatSettings(
            notifications = prefs[PreferenceKeys.keyNotifications] ?: false,
            restricted = prefs[PreferenceKeys.keyRestricted] ?: true,
            blockedUsers = prefs[PreferenceKeys.blockedUsers]?.toSet() ?: emptySet()
        )
    }

    init {
        context.dataStore.data
    }

    /**
     * An absent serverId reads as -1. Absent name, URL and token fall back to empty strings.
     */
    val sessionFlow = context.dataStore.data.map {
        ServerSession(
            serverId = it[PreferenceKeys.serverId] ?: -1,
            serverName = it[PreferenceKeys.serverName] ?: "",
            serverUrl = it[PreferenceKeys.serverUrl] ?: "",
            token = it[PreferenceKeys.authToken] ?: "",
            serverCustomization = it[PreferenceKeys.sessionCustomization],
            revision = it[PreferenceKeys.dataRevision]
        )
    }

    // --- Действия ---

    suspend fun saveToken(token: String) {
        Q3_2.a(context.dataStore, SaveTokenAction(token)::invoke)
    }

    suspend fun saveServers(servers: List<ServerInfo>) {
        // commit() writes synchronously and returns false on failure. check then throws, so the
        // marker below is written only after the list is saved.
        check(legacyPrefs.value.edit().putString("servers", gson.toJson(servers)).commit())
        // The servers key gets a fresh random value on every save, so serversFlow emits even when
        // the list itself is unchanged.
        Q3_2.a(context.dataStore, SaveUuidAction()::invoke)
    }
}
