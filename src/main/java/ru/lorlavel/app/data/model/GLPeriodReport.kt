/*
 * Groups period lists with a required shift date; lists default to empty.
 */
package ru.lorlavel.app.data.model

data class GLPeriodReport(
    val lists: List<GLPeriodList> = emptyList(),
    val currentShiftDate: String,
)
