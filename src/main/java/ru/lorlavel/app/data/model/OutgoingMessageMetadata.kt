/*
 * Holds the mentions attached to a message being sent.
 */
package ru.lorlavel.app.data.model

data class OutgoingMessageMetadata(
    val mentions: List<MessageMention>,
)
