/*
 * Wraps one slice of messages; both flags default to false and messages to null.
 */
package ru.lorlavel.app.data.model

data class MessagesWindow(
    val messages: List<Message>? = null,
    val hasMore: Boolean = false,
    val hasNewer: Boolean = false,
)
