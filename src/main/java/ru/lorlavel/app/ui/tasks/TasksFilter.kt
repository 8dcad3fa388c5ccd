package ru.lorlavel.app.ui.tasks

/**
 * Defaults give the "all" view, unarchived tasks, and every id left null.
 */
data class TasksFilter(
    val view: String = "all",
    val groupId: Int? = null,
    val statusId: Int? = null,
    val priorityId: Int? = null,
    val assignedToId: Int? = null,
    val isArchived: Boolean = false,
)
