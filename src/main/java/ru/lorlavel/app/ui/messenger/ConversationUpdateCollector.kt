/*
 * Applies emitted values to the conversation list in MessengerViewModel. For kind 0, each value is
 * a Message that becomes its conversation's only message, and that conversation moves to the
 * front. Any other kind reloads all conversations.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.Message

class ConversationUpdateCollector(val viewModel: MessengerViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val message = value as Message
                viewModel._uiState.update { current ->
                    val target = current.conversations.find { it.id == message.conversationId }
                        ?: return@update current
                    val updated = target.copy(messages = listOf(message))
                    current.copy(
                        conversations = listOf(updated) + current.conversations.filter { it.id != message.conversationId }
                    )
                }
            }

            else -> viewModel.loadConversations()
        }
    }
}
