/*
 * Upcoming shift: date string defaulting to empty, other fields nullable.
 */
package ru.lorlavel.app.data.model

data class SalaryUpcomingShift(
    val date: String = "",
    val shiftName: String? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
