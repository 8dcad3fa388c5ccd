/*
 * Holds one task comment with its author and creation time string; attachments default to null,
 * not an empty list.
 */
package ru.lorlavel.app.data.model

data class TaskComment(
    val id: Int,
    val content: String,
    val author: Employee,
    val createdAt: String,
    val attachments: List<TaskAttachment>? = null
)
