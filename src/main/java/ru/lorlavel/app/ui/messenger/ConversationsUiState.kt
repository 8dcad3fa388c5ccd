package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.data.model.Conversation

/**
 * Every field is required and has no default, so each construction must pass all of them. Changes
 * go through copy inside uiState.update.
 */
data class ConversationsUiState(
    val isLoading: Boolean,
    val conversations: List<Conversation>,
    val selectedConversation: Conversation?,
    val error: String?,
    val currentUserId: Int?,
    val baseUrl: String?,
    val totalUnread: Int,
    val messengerUsers: List<ru.lorlavel.app.data.model.User>,
    val usersLoading: Boolean,
    val usersError: String?,
    val isCreating: Boolean,
    val createError: String?,
    val searchQuery: String,
    val searchResults: List<ru.lorlavel.app.data.model.MessengerSearchResult>,
    val searchTotal: Int,
    val searchLoading: Boolean,
    val searchHasSearched: Boolean,
    val searchFailed: Boolean,
    val searchNextOffset: Int?
)
