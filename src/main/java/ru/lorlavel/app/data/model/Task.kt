/*
 * Holds the task model that Gson maps from JSON, along with two helpers. One summarises checklist
 * progress; the other builds an update body with explicit JSON nulls so the deadline or assignee
 * can be cleared.
 */
package ru.lorlavel.app.data.model

import checklist.ChecklistProgress

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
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
     * Uses the server's _count tally first, then the loaded comments list size, else 0; e.g. null
     * counts and 3 comments give 3.
     */
    val commentsCount: Int
        get() = counts?.comments ?: comments?.size ?: 0
}

/** Сводка по отметкам чек-листа задачи: выполнено, всего и доля выполненных. */
fun taskChecklistProgress(items: List<TaskChecklistItem>): ChecklistProgress {
    val done = items.count { it.done }
    // An empty list gives a ratio of 0 rather than dividing by zero; e.g. 2 of 5 done gives 0.4.
    return ChecklistProgress(done, items.size, if (items.isEmpty()) 0f else done.toFloat() / items.size)
}

/**
 * Тело запроса задачи из [UpdateTaskRequest]. Gson по умолчанию не сериализует `null`,
 * поэтому, чтобы сбросить дедлайн/ответственного, `null` подмешивается вручную.
 */
fun UpdateTaskRequest.toBody(
    clearDeadlineDate: Boolean = false,
    clearAssignedToId: Boolean = false
): JsonObject {
    val json = Gson().toJsonTree(this).asJsonObject
    // JsonObject.add replaces any value already present, so a clear flag wins even when the
    // request field was set.
    if (clearDeadlineDate) json.add("deadlineDate", JsonNull.INSTANCE)
    if (clearAssignedToId) json.add("assignedToId", JsonNull.INSTANCE)
    return json
}
