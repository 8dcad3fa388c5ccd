/*
 * Fetches the message window before the oldest known id and merges it into the view model's UI
 * state, updating hasMore and clearing isOlderLoading.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Подгрузка более старых сообщений. */
internal class LoadOlderMessagesSuspend(
    private val owner: MessengerViewModel2,
    private val oldest: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed request only clears isOlderLoading.
        val data = runCatching {
            owner.apiService.getMessagesWindow(
                owner.conversationId,
                owner.topicId,
                oldest, null, null,
            )
        }.getOrNull()
        owner.uiState.update { prev ->
            if (data == null) return@update prev.copy(isOlderLoading = false)
            // Duplicates by id are filtered out and the result is re-sorted ascending, so older
            // messages land in front: holding 5, 6 and receiving 3, 4, 5 gives 3, 4, 5, 6.
            val existingIds = prev.messages.map { it.id }.toSet()
            val prepend = (data.messages ?: emptyList()).filter { it.id !in existingIds }
            val merged = (prepend + prev.messages).sortedBy { it.id }
            prev.copy(
                messages = merged,
                isOlderLoading = false,
                hasMore = data.hasMore,
            )
        }
    }
}
