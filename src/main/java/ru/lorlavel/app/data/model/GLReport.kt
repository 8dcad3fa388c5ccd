/*
 * Groups shift rows, the current shift date and a summary.
 */
package ru.lorlavel.app.data.model

data class GLReport(
    val rows: List<GLReportRow> = emptyList(),
    val currentShiftDate: String,
    val summary: GLReportSummary,
)
