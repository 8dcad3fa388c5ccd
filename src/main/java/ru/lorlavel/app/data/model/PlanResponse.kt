package ru.lorlavel.app.data.model

/**
 * Ответ с планом за период [from, to]: события и задачи.
 */
data class PlanResponse(
    val today: String,
    val from: String,
    val to: String,
    val events: List<PlanEvent> = emptyList(),
    val tasks: List<PlanTask> = emptyList(),
    val tasksEnabled: Boolean? = null
)
