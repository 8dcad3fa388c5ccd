package ru.lorlavel.app.ui.messenger

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.MessagesWindow

class LoadMessageWindow(
    private val viewModel: MessengerViewModel2,
    private val messageId: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Загружает «окно» сообщений вокруг сообщения [messageId] и кладёт его в состояние
     * [MessagesUiState]: сообщения сортируются, флаги догрузки берутся из окна, а найденное
     * сообщение становится фокусом. Если окно не загрузилось, показывается сообщение об ошибке.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the load is handled the same way as a null window.
        val window: MessagesWindow? = try {
            viewModel.apiService.getMessagesWindow(viewModel.conversationId, viewModel.topicId, null, null, messageId)
        } catch (_: Throwable) {
            null
        }
        if (window == null) {
            viewModel.applySearchQuery(r5.b("Сообщение недоступно: его удалили или у вас больше нет доступа к чату.", "The message is unavailable: it was deleted or you no longer have access to the chat."))
            // On failure, uiState is left untouched.
            return
        }
        // A null message list becomes empty, sorted by ascending id. The hasMore and hasNewer
        // flags are replaced, not merged. focusCounter is pre-incremented (4 gives 5), so
        // reloading the same message still yields a distinct focus.
        viewModel.uiState.update { state ->
            state.copy(
                messages = (window.messages ?: emptyList()).sortedBy { it.id },
                hasMore = window.hasMore,
                hasNewer = window.hasNewer,
                focus = MessageFocus(messageId, ++viewModel.highlightCounter),
            )
        }
    }
}
