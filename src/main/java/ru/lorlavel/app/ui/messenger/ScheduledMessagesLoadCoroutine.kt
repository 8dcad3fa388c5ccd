package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.flow.update

internal suspend fun MessengerViewModel2.loadScheduledMessages() {
    // On any failure the current list stays; null items count as empty. A list changed here while
    // the answer was on its way (scheduled, edited, sent or deleted) is newer and stays.
    val before = _uiState.value.scheduled
    val response = runCatching {
        apiService.getScheduledMessages(conversationId, topicId)
    }.getOrNull() ?: return
    _uiState.update {
        if (it.scheduled != before) it else it.copy(
            scheduled = sortByDate(response.items.orEmpty())
        )
    }
}
