package ru.lorlavel.app.data.model

/**
 * Должность, к которой привязано событие плана.
 */
data class Position(
    val id: Int,
    val name: String,
    val showInSchedule: Boolean? = null
)
