package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.data.model.Conversation

/**
 * Changes go through copy inside uiState.update.
 */
data class ConversationsUiState(
    val isLoading: Boolean = false,
    val conversations: List<Conversation> = emptyList(),
    val selectedConversation: Conversation? = null,
    val error: String? = null,
    val currentUserId: Int? = null,
    val baseUrl: String? = null,
    val totalUnread: Int = 0,
    val messengerUsers: List<ru.lorlavel.app.data.model.MessengerUser> = emptyList(),
    val usersLoading: Boolean = false,
    val usersError: String? = null,
    val isCreating: Boolean = false,
    val createError: String? = null,
    val searchQuery: String = "",
    val searchResults: List<ru.lorlavel.app.data.model.MessengerSearchResult> = emptyList(),
    val searchTotal: Int = 0,
    val searchLoading: Boolean = false,
    val searchHasSearched: Boolean = false,
    val searchFailed: Boolean = false,
    val searchNextOffset: Int? = null
) {
    /** The name the lowered messenger bodies read (as MessengerUiState) for [isLoading]. */
    val loading: Boolean get() = isLoading
}
