package ru.lorlavel.app.data.local.preferences

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.android.gms.internal.mlkit_vision_common.Q3_2
import com.google.android.gms.internal.mlkit_vision_common.n_2
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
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

    /**
     * The push token this device registers with a server under; it unregisters the device from a
     * server that is left.
     */
    val deviceIdFlow = kotlinx.coroutines.flow.j_2.i(
        context.dataStore.data.map { it[PreferenceKeys.fcmToken] }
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

    /**
     * The id of the server the session is stored for, null while none is.
     */
    val lastSyncFlow = context.dataStore.data.map {
        it[PreferenceKeys.serverId]
    }

    /**
     * The stored server's id and name; absent ones read as empty strings.
     */
    val settingsFlow = context.dataStore.data.map { prefs ->
        ServerSession(
            serverId = prefs[PreferenceKeys.serverId] ?: "",
            serverName = prefs[PreferenceKeys.serverName] ?: ""
        )
    }

    init {
        context.dataStore.data
    }

    /**
     * The signed-in user saved with the session; absent or unreadable JSON gives null.
     */
    @Suppress("UNCHECKED_CAST")
    val sessionFlow = MappedFlow(context.dataStore.data, this, 0) as Flow<User?>

    /**
     * The base URL of the stored server, null until a session is saved.
     */
    @Suppress("UNCHECKED_CAST")
    val baseUrlFlow = PreferenceFlows(context.dataStore.data, 3) as Flow<String?>

    /**
     * The server list saved by saveServers; it is read again whenever the servers marker changes.
     */
    @Suppress("UNCHECKED_CAST")
    val servers = MappedFlow(context.dataStore.data, this, 2) as Flow<List<ServerInfo>>

    /** The id of the server in use (the one the session is stored for); the floor keeps its zone per server. */
    val floorIdFlow: Flow<String?> get() = lastSyncFlow

    // --- Действия ---

    /**
     * Stores the server a login reached and its user; the server moves to the front of the recent
     * ones.
     */
    suspend fun saveSession(id: String, url: String, name: String, user: User) {
        Q3_2.a(context.dataStore, SaveServerLambda(id, url, name, this, user))
    }

    suspend fun saveUser(user: User) {
        Q3_2.a(context.dataStore, SaveUserAction(this, user)::invoke)
    }

    suspend fun saveCustomization(customization: EmployeeCustomization?) {
        Q3_2.a(context.dataStore, SaveCustomizationAction(customization, this)::invoke)
    }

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
