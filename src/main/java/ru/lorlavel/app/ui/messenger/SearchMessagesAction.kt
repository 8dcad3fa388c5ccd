/*
 * Fetches one page of messenger search results starting at offset and merges it into the view
 * model state.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.flow.update

class SearchMessagesAction(
    private val viewModel: MessengerViewModel,
    private val query: String,
    private val offset: Int,
) {
    suspend operator fun invoke() {
        val res = runCatching {
            viewModel.apiService.searchMessenger(query.trim(), null, null, offset)
        }.getOrNull()
        viewModel._uiState.update { s ->
            if (s.searchQuery != query) return@update s
            if (res == null) {
                // On failure the offset is kept so the same page can be requested again.
                s.copy(searchNextOffset = offset)
            } else {
                val existing = s.searchResults.map { it.id }.toSet()
                // Results whose ids are already shown are skipped.
                val merged = s.searchResults + (res.results ?: emptyList()).filter { it.id !in existing }
                s.copy(
                    searchResults = merged,
                    searchNextOffset = if (res.hasMore && res.nextOffset != null) res.nextOffset else null,
                )
            }
        }
    }
}
