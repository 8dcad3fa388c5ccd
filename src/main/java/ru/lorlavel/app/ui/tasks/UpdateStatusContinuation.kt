/*
 * Sets the view model's task to a new status through the API. On success it stores the task and
 * clears the error; on failure it stores the error message. onResult, when given, receives true or
 * false to match.
 */
package ru.lorlavel.app.ui.tasks

import kotlinx.coroutines.CoroutineScope

import ru.lorlavel.app.data.model.UpdateTaskRequest
import ru.lorlavel.app.data.model.toBody

class UpdateStatusContinuation(
    private val viewModel: TaskDetailViewModel,
    private val statusId: Int,
    private val onResult: ((Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    /** The lowered call's form; [continuation] is the coroutine's. */
    constructor(viewModel: TaskDetailViewModel, statusId: Int, onResult: ((Boolean) -> Unit)?, continuation: Any?) : this(viewModel, statusId, onResult)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val request = UpdateTaskRequest(statusId = statusId)
        val updateResult = runCatching { viewModel.apiService.updateTask(viewModel.taskId, request.toBody()) }
        if (updateResult.isFailure) {
            showError(updateResult.exceptionOrNull())
            return
        }
        val updated = updateResult.getOrThrow()
        // A failed reload does not fail the update, because the task returned by updateTask is
        // kept instead.
        val refreshed = runCatching { viewModel.apiService.getTask(viewModel.taskId) }.getOrDefault(updated)
        viewModel.uiState.value = viewModel.uiState.value.copy(task = refreshed, error = null)
        onResult?.invoke(true)
    }

    private fun showError(error: Throwable?) {
        // A failed Result always holds an exception, so failures passed from invoke never stop
        // here.
        if (error == null) return
        viewModel.uiState.value = viewModel.uiState.value.copy(error = error.message)
        onResult?.invoke(false)
    }
}
