/*
 * Sends the composed text as a message for the current conversation and topic. The input is
 * cleared and isSending is set before the request. Mentions go into the metadata only when the
 * list is not empty. On success the returned message is appended unless its id is already in the
 * list.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.MessageMention
import ru.lorlavel.app.data.model.OutgoingMessageMetadata
import ru.lorlavel.app.data.model.SendMessageRequest

internal suspend fun MessengerViewModel2.sendMessageContinuation(
    text: String,
    mentions: List<MessageMention>,
) {
    _uiState.value = _uiState.value.copy(
        inputText = "",
        isSending = true,
    )
    // Runs loadWindow before sending whenever hasNewer is set, because the append below does not
    // check hasNewer.
    if (_uiState.value.hasNewer) {
        loadWindow()
    }
    val result = runCatching {
        apiService.sendMessage(
            SendMessageRequest(
                conversationId = conversationId,
                content = text,
                topicId = topicId,
                metadata = mentions.takeIf { it.isNotEmpty() }?.let { OutgoingMessageMetadata(mentions = it) },
            ),
        )
    }
    result.getOrNull()?.let { message ->
        _uiState.update { state ->
            val currentMessages = state.messages.orEmpty()
            state.copy(
                messages = if (currentMessages.any { it.id == message.id }) currentMessages else currentMessages + message,
                isSending = false,
            )
        }
    }
    // A failure clears the sending flag and puts the text back into an empty input; no error is shown.
    if (result.isFailure) {
        _uiState.value = _uiState.value.copy(
            inputText = _uiState.value.inputText.ifEmpty { text },
            isSending = false,
        )
    }
}
