/*
 * Packs servers, an optional current id and recent servers into one Triple, unchanged.
 */
package ru.lorlavel.app.ui.profile

import ru.lorlavel.app.data.model.ServerInfo

internal fun combineSettings(servers: List<ServerInfo>, currentId: String?, recent: List<ServerInfo>): Triple<List<ServerInfo>, String?, List<ServerInfo>> = Triple(servers, currentId, recent)
