/*
 * Submits the filled report: it marks the state as submitting and sends the field values, leaving
 * status and Telegram delivery to the request's defaults. On success it sets submitSuccess,
 * refreshes submissions and calls onSuccess; on failure it records the error message.
 */
package ru.lorlavel.app.ui.reports

import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.SubmitReportRequest

class SubmitReportJob(
    private val viewModel: EverydayReportViewModel,
    private val state: ReportFillState,
    private val report: EverydayReport,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        viewModel.mutableUiState.value = state.copy(
            isSubmitting = true,
            submitError = null
        )
        runCatching {
            val request = SubmitReportRequest(
                reportId = report.id,
                reportDate = state.date.toString(),
                fieldValues = viewModel.buildFieldValues(state, report)
            )
            viewModel.apiService.submitEverydayReport(request)
        }.onSuccess {
            // submitSuccess is set before the refresh, so the UI shows success even if refreshing
            // submissions fails.
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                isSubmitting = false,
                submitSuccess = true
            )
            runCatching { viewModel.apiService.getEverydayReportSubmissions() }.onSuccess { submissions ->
                viewModel.mutableFilters.value = viewModel.mutableFilters.value.copy(
                    submissions = submissions
                )
            }
            // onSuccess runs only after the refresh attempt finishes, whether or not that refresh
            // succeeded.
            onSuccess()
        }.onFailure { error ->
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                isSubmitting = false,
                submitError = error.message
            )
        }
    }
}
