/*
 * Creates a task from a TaskDraft and sets isCreating, starting from the caller's state, before
 * the request. On success the created task goes to the front of the list, the draft is reset,
 * initial data is reloaded and onDone is called. On failure isCreating is cleared and the error
 * message is stored, and the draft is left unchanged. The class wraps the same body as a block
 * that can be launched.
 */
package ru.lorlavel.app.ui.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.data.model.CreateTaskRequest

suspend fun createTaskCoroutine(
    viewModel: TasksViewModel,
    state: TasksUiState,
    draft: TaskDraft,
    statusId: Int,
    onDone: () -> Unit
) {
    viewModel.mutableState.value = state.copy(isCreating = true)
    runCatching {
        // The draft must have groupId and priorityId set, because !! throws otherwise and that
        // failure reaches onFailure. A blank description, an empty attachment list and a checklist
        // whose items are all blank are each sent as null.
        viewModel.apiService.createTask(
            CreateTaskRequest(
                title = draft.title.trim(),
                description = draft.description.ifBlank { null },
                groupId = draft.groupId!!,
                priorityId = draft.priorityId!!,
                statusId = statusId,
                assignedToId = draft.assignedToId,
                deadlineDate = draft.deadlineIso,
                coAssigneeIds = null,
                attachments = draft.attachments.ifEmpty { null },
                checklist = draft
                    .checklist
                    .filter { it.text.isNotBlank() }
                    .ifEmpty { null }
            )
        )
    }.onSuccess { created ->
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            tasks = listOf(created) + viewModel.mutableState.value.tasks,
            draft = TaskDraft(),
            isCreating = false
        )
        viewModel.loadInitialData()
        onDone()
    }.onFailure { e ->
        val latest = viewModel.mutableState.value
        viewModel.mutableState.value = latest.copy(isCreating = false, error = e.message)
    }
}

/** [createTaskCoroutine] as a launched block (the continuation argument is unused). */
class CreateTaskCoroutine(
    private val viewModel: TasksViewModel,
    private val state: TasksUiState,
    private val draft: TaskDraft,
    private val statusId: Int,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = createTaskCoroutine(viewModel, state, draft, statusId, onDone)
}
