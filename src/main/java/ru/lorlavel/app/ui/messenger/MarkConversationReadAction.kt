/*
 * Marks the chat read, using the topic endpoint when topicId is set and the conversation endpoint
 * otherwise, and swallows any failure.
 */
package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.data.model.MarkReadRequest

internal suspend fun MessengerViewModel2.markConversationRead() {
    runCatching {
        val id = topicId
        if (id != null) {
            apiService.markTopicRead(id)
        } else {
            apiService.markMessengerRead(MarkReadRequest(conversationId, id))
        }
    }
}
