/*
 * An id and name pair used for a task's group or assignee.
 */
package ru.lorlavel.app.data.model

data class PlanTaskRef(
    val id: Int,
    val name: String
)
