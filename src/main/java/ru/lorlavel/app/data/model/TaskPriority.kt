/*
 * Describes a task priority with an integer sort order and a color string that defaults to null.
 */
package ru.lorlavel.app.data.model

data class TaskPriority(
    val id: Int,
    val name: String,
    val order: Int,
    val color: String? = null
)
