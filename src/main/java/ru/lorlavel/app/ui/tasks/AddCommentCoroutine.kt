package ru.lorlavel.app.ui.tasks

import ru.lorlavel.app.data.model.AddCommentRequest
import ru.lorlavel.app.data.model.TaskAttachment

suspend fun addCommentCoroutine(
    viewModel: TaskDetailViewModel,
    text: String,
    attachments: List<TaskAttachment>
) {
    val s0 = viewModel.uiState.value
    viewModel.uiState.value = s0.copy(isSendingComment = true)
    runCatching {
        // An empty attachment list is sent as null.
        viewModel.apiService.addTaskComment(
            viewModel.taskId,
            AddCommentRequest(
                comment = text,
                attachments = attachments.takeIf { it.isNotEmpty() }
            )
        )
    }.onSuccess { task ->
        val cur = viewModel.uiState.value
        // Input is cleared only on success, and the returned task replaces the shown one.
        viewModel.uiState.value = cur.copy(
            task = task,
            newComment = "",
            newCommentAttachments = emptyList(),
            isSendingComment = false
        )
    }.onFailure {
        // Failure keeps the typed comment and its attachments and sets no error.
        val cur = viewModel.uiState.value
        viewModel.uiState.value = cur.copy(isSendingComment = false)
    }
}
