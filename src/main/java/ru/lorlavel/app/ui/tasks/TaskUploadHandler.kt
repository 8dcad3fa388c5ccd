/*
 * Acts as one callback for two task-detail actions, fixed by variant at construction: uploading
 * picked images, or moving the task to a finishing status. Variant 0 expects a List<Uri> and any
 * other variant a (Boolean) -> Unit.
 */
package ru.lorlavel.app.ui.tasks

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TaskUploadHandler(
    private val viewModel: TaskDetailViewModel,
    private val variant: Int,
) : (Any?) -> Unit {

    // Variant 0 receives picked image URIs, any other variant completes the task
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> onUrisSelected(arg as List<Uri>)
            else -> onComplete(arg as (Boolean) -> Unit)
        }
    }

    fun onUrisSelected(uris: List<Uri>) {
        // Each URI gets its own coroutine in the view model's scope, so images upload
        // concurrently.
        uris.forEach { uri ->
            val uriStr = uri.toString()
            viewModel.viewModelScope.launch {
                AttachmentUploadEffect(viewModel, uriStr)
            }
        }
    }

    fun onComplete(onResult: (Boolean) -> Unit) {
        // Prefer the COMPLETED status, else any final status other than CANCELLED
        val target = viewModel.uiState.value.statuses.firstOrNull { it.code == "COMPLETED" }
            ?: viewModel.uiState.value.statuses.firstOrNull { it.isFinal && it.code != "CANCELLED" }
        // With statuses IN_PROGRESS, CANCELLED (final) and ARCHIVED (final), the fallback picks
        // ARCHIVED; when nothing matches, onResult gets false and nothing is launched.
        if (target == null) { onResult(false); return }
        // The id is read before launching, so the coroutine uses the status chosen now even if
        // uiState changes meanwhile.
        val statusId = target.id
        viewModel.viewModelScope.launch {
            UpdateStatusContinuation(viewModel, statusId, onResult)()
        }
    }
}
