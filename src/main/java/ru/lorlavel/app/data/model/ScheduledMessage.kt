/*
 * Holds a queued outgoing message and derives which text to show from its type.
 */
package ru.lorlavel.app.data.model

/**
 * Scheduled (queued) outgoing message.
 */
data class ScheduledMessage(
    val id: Int,
    val conversationId: Int,
    val topicId: Int? = null,
    val content: String = "",
    val messageType: String? = "text",
    val metadata: MessageMetadata? = null,
    val scheduledAt: String = "",
    val failedAt: String? = null,
    val failReason: String? = null
) {
    val isImage: Boolean get() = messageType == "image"
    /**
     * Images show their caption, or empty text when metadata or caption is null.
     */
    val text: String get() = if (isImage) (metadata?.caption ?: "") else content
}
