package ru.lorlavel.app.data.model

/** The server a session is stored for, as UserPreferencesStore.settingsFlow reads it. */
data class ServerSession(
    val serverId: String,
    val serverName: String,
)
