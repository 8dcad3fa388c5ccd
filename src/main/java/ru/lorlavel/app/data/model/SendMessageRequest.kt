/*
 * Outgoing message payload; topic and metadata optional, type defaults to text.
 */
package ru.lorlavel.app.data.model

data class SendMessageRequest(
    val conversationId: Int,
    val content: String,
    val topicId: Int? = null,
    val messageType: String = "text",
    val metadata: OutgoingMessageMetadata? = null
)
