/*
 * Saves edits to the view model's task, first setting isSaving and clearing any earlier editError.
 * After a successful update the task is fetched again, falling back to the update's own response,
 * then stored, and onDone is called. A failed update clears isSaving and shows the message as
 * editError. The class wraps the body as a block that can be launched.
 */
package ru.lorlavel.app.ui.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.UpdateTaskRequest
import ru.lorlavel.app.data.model.toBody

suspend fun updateTaskCoroutine(
    viewModel: TaskDetailViewModel,
    request: UpdateTaskRequest,
    draft: TaskDraft,
    original: Task,
    onDone: () -> Unit
) {
    val s = viewModel.uiState.value
    viewModel.uiState.value = s.copy(isSaving = true, editError = null)
    runCatching {
        // A clear flag is set only when the draft empties a field the original task had. For
        // example, removing an existing deadline sends clearDeadlineDate as true, while a deadline
        // that was already empty sends no clear.
        viewModel.apiService.updateTask(
            viewModel.taskId,
            request.toBody(
                clearDeadlineDate = draft.deadlineIso == null && original.deadlineDate != null,
                clearAssignedToId = draft.assignedToId == null && original.assignedTo != null
            )
        )
    }.onSuccess { updated ->
        // Fall back to the task returned by the update if reloading it fails
        val refreshed = runCatching { viewModel.apiService.getTask(viewModel.taskId) }.getOrDefault(updated)
        val cur = viewModel.uiState.value
        viewModel.uiState.value = cur.copy(task = refreshed, isSaving = false)
        onDone()
    }.onFailure { e ->
        viewModel.uiState.value = viewModel.uiState.value.copy(isSaving = false, editError = e.message)
    }
}

/** [updateTaskCoroutine] as a launched block (the continuation argument is unused). */
class UpdateTaskCoroutine(
    private val viewModel: TaskDetailViewModel,
    private val request: UpdateTaskRequest,
    private val draft: TaskDraft,
    private val original: Task,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateTaskCoroutine(viewModel, request, draft, original, onDone)
}
