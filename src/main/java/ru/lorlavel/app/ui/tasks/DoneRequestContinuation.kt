/*
 * Deletes the view model's task through its API service. On success it runs onDone; an exception
 * or a non-success status becomes the error message in the view model's UI state.
 */
package ru.lorlavel.app.ui.tasks

import kotlinx.coroutines.CoroutineScope

class DoneRequestContinuation(
    private val viewModel: TaskDetailViewModel,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The lowered call's form; [continuation] is the coroutine's. */
    constructor(viewModel: TaskDetailViewModel, onDone: () -> Unit, continuation: Any?) : this(viewModel, onDone)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = runCatching {
            val res = viewModel.apiService.deleteTask(viewModel.taskId)
            if (!res.isSuccessful) {
                // A non-success status such as 404 throws with the message "HTTP 404", so it takes
                // the same failure path as a network exception.
                error("HTTP ${res.code()}")
            }
            res
        }
        if (result.isSuccess) {
            onDone.invoke()
        }
        result.exceptionOrNull()?.let {
            viewModel.uiState.value = viewModel.uiState.value.copy(error = it.message)
        }
    }
}
