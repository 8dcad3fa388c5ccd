/*
 * Wraps a single user id and holds no other data or logic.
 */
package ru.lorlavel.app.data.model

data class AddParticipantRequest(
    val userId: Int
)
