/*
 * Minimal position record of ID and name, nested in schedule employees.
 */
package ru.lorlavel.app.data.model

data class SchedulePosition(
    val id: Int,
    val name: String
)
