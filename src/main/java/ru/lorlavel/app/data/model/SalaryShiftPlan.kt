/*
 * Planned shift: optional name, start and end time strings.
 */
package ru.lorlavel.app.data.model

data class SalaryShiftPlan(
    val name: String? = null,
    val startTime: String = "",
    val endTime: String = ""
)
