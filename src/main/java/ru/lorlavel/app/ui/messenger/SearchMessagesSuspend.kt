/*
 * Runs one page of server-side message search for the current conversation and topic and appends
 * new hits to the search state. The request uses the trimmed query, but the staleness check
 * compares the untrimmed query held by this instance.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Серверный поиск по сообщениям.
 */
internal class SearchMessagesSuspend(
    private val owner: MessengerViewModel2,
    private val search: ChatSearchState,
    private val offset: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed request returns without touching state.
        val data = runCatching {
            owner.apiService.searchMessenger(
                search.query.trim(),
                owner.conversationId,
                owner.topicId,
                offset,
            )
        }.getOrNull() ?: return
        owner.uiState.update { prev ->
            // Если юзер сменил запрос пока несли ответ — отбросим его.
            if (prev.search.query != search.query) return@update prev
            val seen = prev.search.results.map { it.id }.toSet()
            // Hits already listed are skipped, and when a topic is set, hits from other topics are
            // dropped.
            val additional = (data.results ?: emptyList()).filter {
                it.id !in seen &&
                    (owner.topicId == null || it.topicId == owner.topicId)
            }
            prev.copy(
                search = prev.search.copy(
                    results = prev.search.results + additional,
                    nextOffset = data.nextOffset.takeIf { data.hasMore },
                ),
            )
        }
    }
}
