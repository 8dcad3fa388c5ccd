/*
 * Wraps a list of scheduled messages; the list may be null.
 */
package ru.lorlavel.app.data.model

data class ScheduledMessagesResponse(
    val items: List<ScheduledMessage>? = null
)
