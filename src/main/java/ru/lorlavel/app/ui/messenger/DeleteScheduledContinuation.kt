/*
 * Sends a scheduled message immediately and updates the UI state with the outcome. On success the
 * item leaves the scheduled list and the returned message may be appended; failures are handled by
 * HTTP status. The wrapper class runs this inside loadLock, so it waits for other code that holds
 * that lock.
 */
package ru.lorlavel.app.ui.messenger

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import ru.lorlavel.app.data.model.ScheduledMessage

internal suspend fun MessengerViewModel2.deleteScheduledContinuation(item: ScheduledMessage) {
    val result = runCatching { apiService.sendScheduledMessage(item.id) }
    result.getOrNull()?.let { sent ->
        _uiState.update { s ->
            val scheduled = s.scheduled.filter { it.id != item.id }
            val cur = s.messages
            s.copy(
                scheduled = scheduled,
                messages = if (s.hasNewer || cur?.any { it.id == sent.id } == true) {
                    cur
                } else {
                    (cur.orEmpty() + sent)
                },
            )
        }
    }
    result.exceptionOrNull()?.let { error ->
        when {
            // 404: запись уже не существует на сервере — убираем из списка локально
            error is HttpException && error.code() == 404 -> {
                _uiState.update { it.copy(scheduled = it.scheduled.filter { s -> s.id != item.id }) }
            }

            // 403: пользователь больше не участник чата — нет доступа
            error is HttpException && error.code() == 403 -> {
                // Reloads before showing the error, and the scheduled list is not filtered locally
                // in this branch.
                loadInitialData()
                setError(
                    r5.b("Не отправлено: вы больше не участник этого чата", "Not sent: you are no longer a participant of this chat"),
                )
            }

            else -> showError()
        }
    }
}

/** Sends [item] now ([deleteScheduledContinuation]) as a launched block, taking its turn with reloads (the continuation argument is unused). */
class DeleteScheduledContinuation(
    private val viewModel: MessengerViewModel2,
    private val item: ScheduledMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLock.withLock { viewModel.deleteScheduledContinuation(item) }
}
