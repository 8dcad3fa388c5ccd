/*
 * Works out which date to load a report for, then starts loading that report's submission state.
 */
package ru.lorlavel.app.ui.reports

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

internal class LoadReportDateCoroutine(
    private val viewModel: EverydayReportViewModel,
    private val reportId: Int,
    private val selectedDate: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dateStr = selectedDate
        // A null or unparseable ISO date string falls back to the date currently selected in the
        // filters.
        val date = dateStr?.let { s -> runCatching { LocalDate.parse(s) }.getOrNull() }
            ?: viewModel.filters.value.selectedDate
        // This launches on the view model's scope rather than the passed scope.
        viewModel.viewModelScope.launch { loadSubmissionState(viewModel, date, reportId) }
    }
}
