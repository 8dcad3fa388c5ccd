/*
 * Creates a conversation through the API while keeping the shared ui state's isCreating and
 * createError flags current. The extension raises isCreating, then either prepends the returned
 * conversation before calling onSuccess, or stores the error message before passing it to onError.
 * The action class runs that extension as a suspend block and ignores the scope it receives.
 */
package ru.lorlavel.app.ui.messenger

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.Conversation
import ru.lorlavel.app.data.model.CreateConversationRequest

internal suspend fun MessengerViewModel.createConversationAction(
    type: String,
    participantIds: List<Int>,
    name: String?,
    onSuccess: (Conversation) -> Unit,
    onError: (String) -> Unit,
) {
    // Clearing createError here drops a message left by an earlier failed attempt.
    _uiState.update { it.copy(isCreating = true, createError = null) }
    runCatching {
        // A blank name such as "  " is sent as null.
        val request = CreateConversationRequest(
            type = type,
            participantIds = participantIds,
            name = name?.takeIf { it.isNotBlank() }
        )
        apiService.createConversation(request)
    }.onSuccess { conv ->
        _uiState.update { it.copy(isCreating = false, conversations = listOf(conv) + it.conversations) }
        onSuccess(conv)
    }.onFailure { e ->
        val msg = e.message ?: r5.b("Не удалось создать чат", "Failed to create chat")
        _uiState.update { it.copy(isCreating = false, createError = msg) }
        onError(msg)
    }
}

/** The new-chat dialog's create click ([ru.lorlavel.app.ui.hookah.HookahCallback] kind 4) as a launch block. */
internal class CreateConversationAction(
    private val viewModel: MessengerViewModel,
    private val type: String,
    private val participantIds: List<Int>,
    private val name: String?,
    private val onSuccess: (Conversation) -> Unit,
    private val onError: (String) -> Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.createConversationAction(type, participantIds, name, onSuccess) { onError(it) }
}
