package ru.lorlavel.app.data.model

/**
 * Событие плана.
 * Время события — из полей startTime / endTime.
 */
data class PlanEvent(
    val id: Int,
    val title: String,
    val description: String? = null,
    val startDate: String,
    val endDate: String,
    val startTime: String? = null,
    val endTime: String? = null,
    val color: String = "purple",
    val positions: List<Position>? = null
)
