package ru.lorlavel.app.data.model

import com.google.gson.annotations.SerializedName

data class Task(
    val id: Int,
    val title: String,
    val description: String?,
    val deadlineDate: String?,
    val startedAt: String?,
    val completedAt: String?,
    val isArchived: Boolean,
    val group: TaskGroup,
    val status: TaskStatus,
    val priority: TaskPriority,
    val createdBy: Employee,
    val assignedTo: Employee?,
    val coAssignees: List<TaskCoAssignee>?,
    val comments: List<TaskComment>?,
    val statusHistory: List<TaskStatusHistory>?,
    val userPermissions: TaskUserPermissions? = null,
    val attachments: List<TaskAttachment>? = null,
    val checklist: List<TaskChecklistItem>? = null,
    @SerializedName("_count") val counts: TaskCounts? = null
) {
    /**
     * Prefers the server's _count tally, then the size of the loaded comments list, then 0. For
     * example, no counts and 3 loaded comments gives 3.
     */
    val commentsCount: Int
        get() = counts?.comments ?: comments?.size ?: 0
}
