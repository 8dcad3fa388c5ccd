/*
 * Acts only when the current UI state holds no messenger users, constructing
 * ReloadConversationsContinuation with the view model; otherwise it does nothing.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.CoroutineScope

internal class EnsureTopicsLoadedSuspend(
    private val viewModel: MessengerViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.uiState.value.messengerUsers.isEmpty()) {
            ReloadConversationsContinuation(viewModel)
        }
    }
}
