package ru.lorlavel.app.ui.tasks

import ru.lorlavel.app.data.model.Employee
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskGroup
import ru.lorlavel.app.data.model.TaskPriority
import ru.lorlavel.app.data.model.TaskStats
import ru.lorlavel.app.data.model.TaskStatus

data class TasksUiState(
    val isLoading: Boolean,
    val tasks: List<Task>,
    val statuses: List<TaskStatus>,
    val priorities: List<TaskPriority>,
    val groups: List<TaskGroup>,
    val employees: List<Employee>,
    val stats: TaskStats?,
    val filter: TasksFilter,
    val overdueOnly: Boolean,
    val draft: TaskDraft,
    val isCreating: Boolean,
    val isUploadingImage: Boolean,
    val baseUrl: String?,
    val currentEmployeeId: Int?,
    val error: String?
) {
    /**
     * Each set filter counts once; isArchived counts only when true, so the range is 0 to 5.
     */
    val activeFilterCount: Int
        get() = listOf(
            filter.groupId != null,
            filter.statusId != null,
            filter.priorityId != null,
            filter.assignedToId != null,
            filter.isArchived
        ).count { it }

    /**
     * Prefers COMPLETED, then the first final status other than CANCELLED; null if neither exists.
     */
    val defaultStatus: TaskStatus?
        get() = statuses.firstOrNull { it.code == "COMPLETED" }
            ?: statuses.firstOrNull { it.isFinal && it.code != "CANCELLED" }

    fun defaultPriorityOrder(): Int? {
        // With zero or one priority there is no choice, so no default order.
        if (priorities.size <= 1) return null
        return priorities.minOf { it.order }
    }
}
