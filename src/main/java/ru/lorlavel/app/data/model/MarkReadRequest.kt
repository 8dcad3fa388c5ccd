/*
 * Holds a conversation id and an optional topic id, which defaults to null.
 */
package ru.lorlavel.app.data.model

data class MarkReadRequest(val conversationId: Int, val topicId: Int? = null)
