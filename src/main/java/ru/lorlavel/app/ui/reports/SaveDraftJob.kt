/*
 * Saves the current form as a draft: it marks the state as saving, sends the field values with
 * draft status and no Telegram delivery, then refreshes submissions and sets draftSaved, or
 * records the error message.
 */
package ru.lorlavel.app.ui.reports

import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.SubmitReportRequest

class SaveDraftJob(
    private val viewModel: EverydayReportViewModel,
    private val state: ReportFillState,
    private val report: EverydayReport
) {
    suspend operator fun invoke() {
        // Starts from the passed state, so this copy replaces whatever the UI state held when the
        // job began.
        viewModel.mutableUiState.value = state.copy(
            isSavingDraft = true,
            submitError = null
        )
        runCatching {
            val request = SubmitReportRequest(
                reportId = report.id,
                reportDate = state.date.toString(),
                fieldValues = viewModel.buildFieldValues(state, report),
                status = "draft",
                sendToTelegram = false
            )
            viewModel.apiService.submitEverydayReport(request)
        }.onSuccess {
            // A failed refresh is ignored and does not turn the saved draft into an error.
            runCatching { viewModel.apiService.getEverydayReportSubmissions() }.onSuccess { submissions ->
                viewModel.mutableFilters.value = viewModel.mutableFilters.value.copy(
                    submissions = submissions
                )
            }
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                isSavingDraft = false,
                draftSaved = true
            )
        }.onFailure { error ->
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                isSavingDraft = false,
                submitError = error.message
            )
        }
    }
}
