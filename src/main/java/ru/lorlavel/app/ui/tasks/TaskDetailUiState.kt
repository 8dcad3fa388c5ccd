package ru.lorlavel.app.ui.tasks

import ru.lorlavel.app.data.model.Employee
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskAttachment
import ru.lorlavel.app.data.model.TaskGroup
import ru.lorlavel.app.data.model.TaskPriority
import ru.lorlavel.app.data.model.TaskStatus

/**
 * Screen state replaced through copy(). statusError and editError sit apart from error so each
 * clears independently.
 */
data class TaskDetailUiState(
    val isLoading: Boolean,
    val task: Task?,
    val statuses: List<TaskStatus>,
    val newComment: String,
    val newCommentAttachments: List<TaskAttachment>,
    val isUploadingImage: Boolean,
    val isSendingComment: Boolean,
    override val baseUrl: String?,
    val error: String?,
    val statusError: String?,
    val checklistSaving: Boolean,
    @JvmField val priorities: List<TaskPriority>,
    val employees: List<Employee>,
    val groups: List<TaskGroup>,
    val isUploadingEditImage: Boolean,
    val isSaving: Boolean,
    val editError: String?
) : TaskScreenState {
    /** The comment being written and its pictures, under the names the send button reads. */
    @JvmField val text: String = newComment
    @JvmField val attachments: List<TaskAttachment> = newCommentAttachments

    /** A picture is being uploaded (for the comment or the edit): the attach button waits. */
    val isUploading: Boolean get() = isUploadingImage || isUploadingEditImage

    /** The task's checklist can be ticked now (the user may edit the task, no tick is being saved), under the name the checklist reads. */
    val isEditing: Boolean get() = task?.userPermissions?.canEdit == true && !checklistSaving
}
