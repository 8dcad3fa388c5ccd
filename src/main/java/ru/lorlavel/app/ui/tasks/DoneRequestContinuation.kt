package ru.lorlavel.app.ui.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DoneRequestContinuation(
    private val viewModel: TaskDetailViewModel,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The form the lowered callers launch, with an unused continuation last. */
    constructor(viewModel: TaskDetailViewModel, onDone: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, onDone)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = runCatching {
            val res = viewModel.apiService.deleteTask(viewModel.taskId)
            // A non-2xx response becomes an exception, such as "HTTP 404", so it takes the
            // network-failure path.
            if (!res.isSuccessful) {
                error("HTTP ${res.code()}")
            }
            res
        }
        // onDone runs only on success; failures leave the screen open with the message.
        if (result.isSuccess) {
            onDone.invoke()
        }
        result.exceptionOrNull()?.let {
            viewModel.uiState.value = viewModel.uiState.value.copy(error = it.message)
        }
    }
}
