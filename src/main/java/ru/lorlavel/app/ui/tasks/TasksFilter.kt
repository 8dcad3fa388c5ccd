package ru.lorlavel.app.ui.tasks

/**
 * Defaults give the "all" view, unarchived tasks, and every id left null.
 */
data class TasksFilter(
    @JvmField val view: String = "all",
    val groupId: Int? = null,
    val statusId: Int? = null,
    val priorityId: Int? = null,
    val assignedToId: Int? = null,
    val isArchived: Boolean = false,
) {
    /** The filter of [view] with every other value at its default, as Java builds it (the mask names the defaults). */
    constructor(view: String, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(view)
}
