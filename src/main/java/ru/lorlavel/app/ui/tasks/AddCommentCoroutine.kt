/*
 * Sends a new comment with optional attachments for the view model's task and sets
 * isSendingComment while the request runs. On success the returned task replaces the shown one and
 * the comment draft and its attachments are cleared. On failure only the flag is reset, so the
 * typed text and attachments stay. The class lets the same suspend body be launched as a block
 * that takes a CoroutineScope.
 */
package ru.lorlavel.app.ui.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
        // An empty attachment list is sent as null rather than as an empty list.
        viewModel.apiService.addTaskComment(
            viewModel.taskId,
            AddCommentRequest(
                content = text,
                attachments = attachments.takeIf { it.isNotEmpty() }
            )
        )
    }.onSuccess { task ->
        val cur = viewModel.uiState.value
        viewModel.uiState.value = cur.copy(
            task = task,
            newComment = "",
            newCommentAttachments = emptyList(),
            isSendingComment = false
        )
    }.onFailure {
        val cur = viewModel.uiState.value
        viewModel.uiState.value = cur.copy(isSendingComment = false)
    }
}

/** [addCommentCoroutine] as a launched block (the continuation argument is unused). */
class AddCommentCoroutine(
    private val viewModel: TaskDetailViewModel,
    private val text: String,
    private val attachments: List<TaskAttachment>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addCommentCoroutine(viewModel, text, attachments)
}
