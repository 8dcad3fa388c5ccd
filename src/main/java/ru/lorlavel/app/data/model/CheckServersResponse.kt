/*
 * Carries a success flag together with a list of ServerInfo entries.
 */
package ru.lorlavel.app.data.model

data class CheckServersResponse(
    val success: Boolean,
    val servers: List<ServerInfo>
)
