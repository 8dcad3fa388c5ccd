package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.flow.update

internal suspend fun MessengerViewModel.loadScheduledMessages() {
    // On any failure the current list stays; null items count as empty.
    val response = runCatching {
        apiService.getScheduledMessages(conversationId, topicId)
    }.getOrNull() ?: return
    _uiState.update {
        it.copy(
            scheduledMessages = prepareScheduledMessages(response.items.orEmpty())
        )
    }
}
