/*
 * Wraps a checklist list, which defaults to empty when constructed without one.
 */
package ru.lorlavel.app.data.model

data class TaskChecklistResponse(
    val checklist: List<TaskChecklistItem> = emptyList()
)
