package ru.lorlavel.app.ui.messenger

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * A new in-chat search for [query], launched by the search field: its first page replaces the
 * results shown meanwhile, then the newest hit is selected. An answer for an older query is dropped
 * (the continuation argument is unused).
 */
class SearchMessagesRunner(
    private val viewModel: MessengerViewModel2,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = runCatching {
            viewModel.apiService.searchMessenger(query.trim(), viewModel.conversationId, viewModel.topicId, 0)
        }.getOrNull()
        val topicId = viewModel.topicId
        viewModel.uiState.update { s ->
            if (s.search.query != query) return@update s
            val results = page?.results.orEmpty().filter { topicId == null || it.topicId == topicId }
            s.copy(
                search = s.search.copy(
                    results = results,
                    total = page?.total ?: 0,
                    index = null,
                    isLoading = false,
                    hasSearched = true,
                    nextOffset = page?.nextOffset?.takeIf { page.hasMore },
                ),
            )
        }
        val search = viewModel.uiState.value.search
        if (search.query == query && search.results.isNotEmpty()) viewModel.selectResult(0)
    }
}
