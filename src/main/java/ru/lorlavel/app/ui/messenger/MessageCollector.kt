/*
 * Applies messenger stream values to the open conversation held by MessengerViewModel2, with kind
 * choosing how each value is read. Kind 0 appends a Message. Kind 1 reloads when the conversation
 * and thread pair matches. Any other kind removes a message by id. The casts are unchecked, so the
 * flow that emits must match the kind.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.Message

class MessageCollector(
    val viewModel: MessengerViewModel2,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val message = value as Message
                if (message.conversationId == viewModel.conversationId) {
                    val isSystem = message.messageType?.lowercase() == "system"
                    // A message with no topic belongs here when the general topic is shown.
                    val orphanWhileThreading =
                        message.topicId == null && viewModel.isGeneralTopic
                    val belongsHere = viewModel.threadId == null ||
                            message.topicId == viewModel.threadId ||
                            isSystem || orphanWhileThreading
                    // Nothing is appended while hasNewer is set.
                    if (belongsHere && !viewModel.uiState.value.hasNewer) {
                        viewModel.uiState.update { s ->
                            if (s.messages.any { it.id == message.id }) s
                            else s.copy(messages = s.messages + message)
                        }
                        viewModel.onMessageAdded()
                    }
                }
            }

            1 -> {
                val (conversationId, threadId) = value as Pair<Int, Int?>
                if (conversationId == viewModel.conversationId && threadId == viewModel.threadId) {
                    viewModel.loadInitialData()
                }
            }

            else -> {
                val (messageId, conversationId) = value as Pair<Int, Int>
                if (conversationId == viewModel.conversationId) viewModel.uiState.update { s -> s.copy(messages = s.messages.filter { it.id != messageId }) }
            }
        }
    }
}
