/*
 * Asks to post content to a conversation at scheduledAt, topic optional.
 */
package ru.lorlavel.app.data.model

data class ScheduleMessageRequest(
    val conversationId: Int,
    val content: String,
    val scheduledAt: String,
    val topicId: Int? = null,
    val metadata: OutgoingMessageMetadata? = null
)
