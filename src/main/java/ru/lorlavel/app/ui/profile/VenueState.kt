package ru.lorlavel.app.ui.profile

import ru.lorlavel.app.data.model.ServerInfo

/**
 * Immutable snapshot. Change any field by building a new instance with copy().
 */
data class VenueState(
    val servers: List<ServerInfo>,
    val currentId: String?,
    val currentName: String?,
    val recent: List<ServerInfo>,
    val busy: Boolean,
    val error: String?
)
