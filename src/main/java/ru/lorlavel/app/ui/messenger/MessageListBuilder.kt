/*
 * Emits one lazy-list row per visible message, each drawn by MessageListItem.
 */
package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.ui.messenger.MessengerViewModel2 as MessengerViewModel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal fun LazyListScope.buildMessageList(
    state: MessagesUiState,
    canTranslate: Boolean,
    viewModel: MessengerViewModel,
) {
    // Message ids serve as stable row keys, so they must be unique within visibleMessages.
    items(state.visibleMessages, key = { it.id }) { message ->
        MessageListItem(message, state, canTranslate, viewModel)
    }
}
