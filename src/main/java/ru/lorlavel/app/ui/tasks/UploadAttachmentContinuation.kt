/*
 * Uploads an image for the create-task draft and appends the returned attachment to the draft. It
 * also wraps the upload as a launchable coroutine block.
 */
package ru.lorlavel.app.ui.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun TasksViewModel.uploadAttachment(uriString: String) {
    // The flag stays set for the whole upload and is cleared in the same update that adds the
    // attachment.
    _uiState.value = _uiState.value.copy(isUploadingImage = true)
    val attachment = TaskImageUploader.uploadImage(context, apiService, uriString)
    // State is read again after the upload, so draft changes made while it ran are kept.
    _uiState.value = _uiState.value.let { current ->
        current.copy(
            draft = if (attachment != null) {
                current.draft.copy(attachments = current.draft.attachments + attachment)
            } else {
                // A null result adds no attachment, and only the flag is cleared.
                current.draft
            },
            isUploadingImage = false
        )
    }
}

/** [uploadAttachment] of the create dialog as a launched block (the continuation argument is unused). */
class UploadAttachmentContinuation(
    private val viewModel: TasksViewModel,
    private val uriString: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadAttachment(uriString)
}
