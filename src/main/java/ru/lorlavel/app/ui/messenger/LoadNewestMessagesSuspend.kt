/*
 * Fetches the message window after the newest known id and merges it into the view model's UI
 * state, clearing isNewestLoading whether or not the request succeeds.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Подгрузка более новых сообщений. */
internal class LoadNewestMessagesSuspend(
    private val owner: MessengerViewModel2,
    private val newest: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure becomes null, which only clears the loading flag.
        val data = runCatching {
            owner.apiService.getMessagesWindow(
                owner.conversationId,
                owner.topicId,
                null, newest, null,
            )
        }.getOrNull()
        owner.uiState.update { prev ->
            if (data == null) return@update prev.copy(isNewestLoading = false)
            // Ids already held are dropped and the merge is sorted by id: holding 1, 2, 3 and
            // receiving 3, 4 gives 1, 2, 3, 4.
            val existingIds = prev.messages.map { it.id }.toSet()
            val appended = (data.messages ?: emptyList()).filter { it.id !in existingIds }
            val merged = (prev.messages + appended).sortedBy { it.id }
            prev.copy(
                messages = merged,
                isNewestLoading = false,
                hasNewer = data.hasNewer,
            )
        }
        // This reads state after the update, so it also runs after a failed request if hasNewer
        // was already false.
        if (!owner.uiState.value.hasNewer) owner.startObservingMessages()
    }
}
