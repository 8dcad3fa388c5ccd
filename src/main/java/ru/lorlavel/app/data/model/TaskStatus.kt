package ru.lorlavel.app.data.model

/**
 * Describes a task status by id, code, name and integer order, with an isFinal flag for each
 * status.
 */
data class TaskStatus(
    val id: Int,
    val code: String,
    val name: String,
    val order: Int,
    val isFinal: Boolean
)
