/*
 * Holds the fields needed to create a task.
 */
package ru.lorlavel.app.data.model

/**
 * Only attachments and checklist default to null, so callers must pass the other nullable fields
 * explicitly.
 */
data class CreateTaskRequest(
    val title: String,
    val description: String?,
    val groupId: Int,
    val priorityId: Int,
    val statusId: Int,
    val assignedToId: Int?,
    val deadlineDate: String?,
    val coAssigneeIds: List<Int>?,
    val attachments: List<TaskAttachment>? = null,
    val checklist: List<TaskChecklistItem>? = null
)
