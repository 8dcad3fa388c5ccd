/*
 * Holds one message's ids, content, type, metadata and optional sender; content and creation time
 * default to empty strings, while sender and edit time default to null.
 */
package ru.lorlavel.app.data.model

data class Message(
    val id: Int,
    val conversationId: Int,
    val topicId: Int?,
    val senderId: Int,
    val content: String = "",
    val messageType: String?,
    val metadata: MessageMetadata?,
    val reportSubmissionId: Int?,
    val createdAt: String = "",
    val sender: MessageSender? = null,
    val editedAt: String? = null,
)
