/*
 * Deletes a scheduled message on the server and, on success or on a 404 response, drops every
 * entry with that id from the scheduled list. Any other failure calls showError. It can be called
 * directly or used as a launched suspend block, which ignores its coroutine scope.
 */
package ru.lorlavel.app.ui.messenger

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import ru.lorlavel.app.data.model.ScheduledMessage

class RemoveScheduledMessageAction(
    private val viewModel: MessengerViewModel2,
    private val message: ScheduledMessage
) : suspend (CoroutineScope) -> Unit {
    /** As a launched block (the continuation argument is unused). */
    constructor(viewModel: MessengerViewModel2, message: ScheduledMessage, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, message)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Any throwable from the call is caught here, so failures never propagate out of invoke.
        val result = runCatching { viewModel.apiService.deleteScheduledMessage(message.id) }
        // Success and failure are exclusive outcomes, so at most one branch below runs per call.
        if (result.isSuccess) removeScheduledMessage()
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            // A 404 response also removes the message locally
            if (throwable is HttpException && throwable.code() == 404) removeScheduledMessage() else viewModel.showError()
        }
    }

    private fun removeScheduledMessage() {
        // update applies the copy atomically against the latest state, so concurrent changes to
        // other fields are not overwritten.
        viewModel.uiState.update { currentState ->
            currentState.copy(scheduled = currentState.scheduled.filterNot { it.id == message.id })
        }
    }
}
