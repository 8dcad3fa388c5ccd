/*
 * Pairs comment text with optional attachments that default to null.
 */
package ru.lorlavel.app.data.model

data class AddCommentRequest(
    val content: String,
    val attachments: List<TaskAttachment>? = null
)
