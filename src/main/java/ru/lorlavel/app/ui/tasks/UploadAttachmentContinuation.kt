package ru.lorlavel.app.ui.tasks

private suspend fun TasksViewModel.uploadAttachment(uriString: String) {
    _uiState.value = _uiState.value.copy(isUploadingImage = true)
    val attachment = TaskImageUploader.uploadImage(context, apiService, uriString)
    // State is re-read after the upload, keeping draft edits made meanwhile; a null attachment
    // adds nothing.
    _uiState.value = _uiState.value.let { current ->
        current.copy(
            draft = if (attachment != null) {
                current.draft.copy(attachments = current.draft.attachments + attachment)
            } else {
                current.draft
            },
            isUploadingImage = false
        )
    }
}
