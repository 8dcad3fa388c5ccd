/*
 * Immutable state of the reports list; the item builder uses it to match submissions to reports by
 * id and selected date.
 */
package ru.lorlavel.app.ui.reports

import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.ReportSubmission
import java.time.LocalDate

data class ReportsUiState(
    val isLoading: Boolean,
    val reports: List<EverydayReport>,
    val submissions: List<ReportSubmission>,
    val selectedDate: LocalDate,
    val error: String?
)
