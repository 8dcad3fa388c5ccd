/*
 * Uploads an image in the view model scope and flags the edit-image upload in state while it runs.
 */
package ru.lorlavel.app.ui.tasks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TaskDetailViewModel.uploadAttachment(uriString: String, onUploaded: (ru.lorlavel.app.data.model.TaskAttachment) -> Unit) {
    viewModelScope.launch {
        uiState.value = uiState.value.copy(isUploadingEditImage = true)
        val att = TaskImageUploader.uploadImage(context, apiService, uriString)
        // The flag is cleared whatever the result, before the callback runs.
        uiState.value = uiState.value.copy(isUploadingEditImage = false)
        if (att != null) onUploaded(att)
    }
}
