/*
 * A plan task whose done and overdue flags both come from the state string.
 */
package ru.lorlavel.app.data.model

/** Задача в плане. */
data class PlanTask(
    val id: Int,
    val title: String,
    val startDate: String,
    val deadline: String,
    val state: String,
    val status: String,
    val group: PlanTaskRef? = null,
    val assignee: PlanTaskRef? = null
) {
    /**
     * An exact, case-sensitive match; status is not consulted.
     */
    val isDone: Boolean get() = state == "done"
    fun isOverdue(): Boolean = state == "overdue"
}
