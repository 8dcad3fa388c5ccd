package ru.lorlavel.app

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.m0_2
import ru.lorlavel.app.data.model.Conversation
import ru.lorlavel.app.ui.messenger.ConversationListItemContent
import ru.lorlavel.app.ui.messenger.ConversationsUiState
import ru.lorlavel.app.ui.messenger.MessengerViewModel

/**
 * The messenger's conversation rows as a lazy list. A row selects its conversation and opens it:
 * a supergroup its topics ([onOpen] with the id), any other its chat ([onOpenWith] with id and name).
 */
class ConversationListContent(
    private val uiState: m0_2,
    private val viewModel: MessengerViewModel,
    private val onOpen: (Any?) -> Any?,
    private val onOpenWith: (Any?, Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = uiState.value as ConversationsUiState
        val open: (Conversation) -> Unit = { conversation ->
            viewModel.selectConversation(conversation.id)
            if (conversation.isSupergroup) onOpen(conversation.id) else onOpenWith(conversation.id, conversation.name)
        }
        scope.items(state.conversations.size, key = { state.conversations[it].id }) { index ->
            ConversationListItemContent(state.conversations[index], state, open)
        }
    }
}
