/*
 * Merges one freshly fetched conversation into the list and the selection; a failed fetch is
 * dropped and leaves the state untouched.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.flow.update

/** Fetches the conversation; on success replaces it in the list (or appends it) and selects it. */
internal suspend fun RefreshConversationContinuation(viewModel: MessengerViewModel, conversationId: Int) {
    val fresh = runCatching { viewModel.apiService.getConversation(conversationId, null) }.getOrNull()
    if (fresh != null) {
        // update may rerun this lambda when another write lands first, so the merge is redone on
        // the latest state.
        viewModel._uiState.update { state ->
            val updatedList = state.conversations.map { if (it.id == conversationId) fresh else it }.toMutableList()
            // Both branches append when the id is absent: with ids [1, 2], refreshing 3 gives [1,
            // 2, 3], while refreshing 2 replaces it in place through the map above.
            if (updatedList.isEmpty()) {
                updatedList.clear()
                updatedList.addAll(state.conversations + fresh)
            } else if (updatedList.none { it.id == conversationId }) {
                updatedList.clear()
                updatedList.addAll(state.conversations + fresh)
            }
            state.copy(
                conversations = updatedList,
                selectedConversation = fresh
            )
        }
    }
}
