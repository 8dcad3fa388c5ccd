/*
 * Immutable; updates build a new instance with copy, keeping untouched fields.
 */
package ru.lorlavel.app.ui.auth

import ru.lorlavel.app.data.model.ServerInfo

data class ServerSelectionUiState(
    val servers: List<ServerInfo>,
    val isLoadingServers: Boolean,
    val isLoggingIn: Boolean,
    val error: String?,
)
