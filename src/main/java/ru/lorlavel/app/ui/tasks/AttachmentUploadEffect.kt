/*
 * Uploads one picture for the new comment, raising isUploadingImage in the view model's UI state
 * while the upload runs.
 */
package ru.lorlavel.app.ui.tasks

suspend fun AttachmentUploadEffect(viewModel: TaskDetailViewModel, uriString: String) {
    viewModel._uiState.value = viewModel._uiState.value.copy(isUploadingImage = true)
    val attachment = TaskImageUploader.uploadImage(viewModel.context, viewModel.apiService, uriString)
    // A null attachment leaves the list as it was, and the uploading flag is cleared either way.
    viewModel._uiState.value = viewModel._uiState.value.copy(
        newCommentAttachments = if (attachment != null) viewModel._uiState.value.newCommentAttachments + attachment
                                else viewModel._uiState.value.newCommentAttachments,
        isUploadingImage = false
    )
}
