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
    @JvmField val filter: TasksFilter,
    val overdueOnly: Boolean,
    val draft: TaskDraft,
    val isCreating: Boolean,
    val isUploadingImage: Boolean,
    override val baseUrl: String?,
    val currentEmployeeId: Int?,
    val error: String?,
    val userName: String? = null,
) : TaskScreenState {
    /** The state before anything is loaded: no tasks, the default filter and an empty draft. */
    constructor() : this(
        false, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), null, TasksFilter(), false,
        TaskDraft(), false, false, null, null, null
    )

    val isCreatingTask: Boolean get() = isCreating

    /** The status a task is completed with (see [defaultStatus]). */
    val finalStatus: TaskStatus? get() = defaultStatus

    /** The venue's overdue open tasks, as the stats count them. */
    val overdueCount: Int? get() = stats?.overdueTasks

    /** The position of the shown view among [TASK_VIEWS] ("all" 0, "my" 1, "created" 2, "helping" 3). */
    val taskViewMode: Int? get() = TASK_VIEWS.indexOf(filter.view).takeIf { it >= 0 }

    /** [taskViewMode] and [overdueCount] under the names a task row of the lowered list reads (DashboardLambda2). */
    val badgeCount: Int? get() = taskViewMode
    fun extraBadgeCount(): Int? = overdueCount

    fun countActiveFilters(): Int = activeFilterCount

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

    companion object {
        /** The list views the server knows, in the order of the view chips. */
        val TASK_VIEWS = listOf("all", "my", "created", "helping")

        /** copy() in the form Java calls it: a value whose bit is set in [mask] keeps the state's own. */
        @JvmStatic
        fun copy(
            s: TasksUiState, isLoading: Boolean, tasks: List<Task>?, statuses: List<TaskStatus>?, priorities: List<TaskPriority>?,
            groups: List<TaskGroup>?, employees: List<Employee>?, stats: TaskStats?, filter: TasksFilter?, overdueOnly: Boolean,
            draft: TaskDraft?, isCreating: Boolean, isUploadingImage: Boolean, baseUrl: String?, currentEmployeeId: Int?,
            error: String?, mask: Int,
        ): TasksUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return TasksUiState(
                if (keep(0)) s.isLoading else isLoading, if (keep(1)) s.tasks else tasks!!, if (keep(2)) s.statuses else statuses!!,
                if (keep(3)) s.priorities else priorities!!, if (keep(4)) s.groups else groups!!, if (keep(5)) s.employees else employees!!,
                if (keep(6)) s.stats else stats, if (keep(7)) s.filter else filter!!, if (keep(8)) s.overdueOnly else overdueOnly,
                if (keep(9)) s.draft else draft!!, if (keep(10)) s.isCreating else isCreating,
                if (keep(11)) s.isUploadingImage else isUploadingImage, if (keep(12)) s.baseUrl else baseUrl,
                if (keep(13)) s.currentEmployeeId else currentEmployeeId, if (keep(14)) s.error else error, s.userName,
            )
        }
    }
}

/** The tasks state under the name the lowered list rows cast it to (DashboardLambda2). */
typealias TaskListItemState = TasksUiState
