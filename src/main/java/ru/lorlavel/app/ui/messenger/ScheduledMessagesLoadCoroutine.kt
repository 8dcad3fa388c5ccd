package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.flow.update

internal suspend fun MessengerViewModel2.loadScheduledMessages() {
    // On any failure the current list stays; null items count as empty.
    val response = runCatching {
        apiService.getScheduledMessages(conversationId, topicId)
    }.getOrNull() ?: return
    _uiState.update {
        it.copy(
            scheduled = sortByDate(response.items.orEmpty())
        )
    }
}
