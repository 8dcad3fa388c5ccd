package ru.lorlavel.app.ui.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.data.model.SetChecklistItemRequest
import ru.lorlavel.app.data.model.TaskChecklistItem

/**
 * previous is the checklist before the local change. Both outcomes reset checklistSaving to
 * false.
 */
internal suspend fun TaskDetailViewModel.toggleChecklistItem(id: String, done: Boolean, previous: List<TaskChecklistItem>) {
    runCatching { apiService.updateTaskChecklistItem(taskId, SetChecklistItemRequest(id, done)) }
        .onSuccess { resp ->
            val value = uiState.value
            // The server's checklist replaces the optimistic one. If no task is loaded, task stays
            // null.
            uiState.value = value.copy(task = value.task?.copy(checklist = resp.checklist), checklistSaving = false)
        }
        .onFailure { e ->
            // Restore the checklist as it was before the optimistic change
            val value = uiState.value
            uiState.value = value.copy(
                task = value.task?.copy(checklist = previous),
                statusError = e.message,
                checklistSaving = false
            )
        }
}

/** [toggleChecklistItem] as a launched block (the continuation argument is unused). */
class ToggleChecklistItemJob(
    private val viewModel: TaskDetailViewModel,
    private val id: String,
    private val done: Boolean,
    private val previous: List<TaskChecklistItem>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleChecklistItem(id, done, previous.orEmpty())
}
