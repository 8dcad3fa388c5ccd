/*
 * Holds a task group's id and name plus a nullable positionId, which has no default.
 */
package ru.lorlavel.app.data.model

data class TaskGroup(
    val id: Int,
    val name: String,
    val positionId: Int?
)
