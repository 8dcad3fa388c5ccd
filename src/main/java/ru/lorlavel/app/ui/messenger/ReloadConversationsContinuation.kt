/*
 * Fetches messenger users, clearing usersError and raising usersLoading first, then stores either
 * the list or the failure message and lowers usersLoading in both outcomes.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.flow.update

internal suspend fun ReloadConversationsContinuation(viewModel: MessengerViewModel) {
    viewModel._uiState.update { it.copy(usersLoading = true, usersError = null) }
    runCatching { viewModel.apiService.getMessengerUsers() }.fold(
        onSuccess = { users -> viewModel._uiState.update { it.copy(messengerUsers = users, usersLoading = false) } },
        onFailure = { e -> viewModel._uiState.update { it.copy(usersLoading = false, usersError = e.message) } }
    )
}
