/*
 * Holds optional task fields for an update request; each field defaults to null, so any subset can
 * be set.
 */
package ru.lorlavel.app.data.model

data class UpdateTaskRequest(
    val title: String? = null,
    val description: String? = null,
    val statusId: Int? = null,
    val priorityId: Int? = null,
    val assignedToId: Int? = null,
    val deadlineDate: String? = null,
    val attachments: List<TaskAttachment>? = null,
    val checklist: List<TaskChecklistItem>? = null,
    val groupId: Int? = null
)
