/*
 * Fetches one field's value for the date shown when the call starts, stores it in the UI state and
 * reruns the formula recalculation over the updated values; on failure, it marks the field as
 * failed instead. Either way the field leaves the loading set, but only while the state still
 * shows that date.
 */
package ru.lorlavel.app.ui.reports

import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.LoadReportFieldRequest

suspend fun EverydayReportViewModel.loadReportFieldSuspend(
    fieldId: Int,
    report: EverydayReport
) {
        val requestedDate = mutableUiState.value.date
        runCatching {
            val date = requestedDate.toString()
            apiService.loadReportField(LoadReportFieldRequest(fieldId, date)).valueAsString()
        }.onSuccess { value ->
            val current = mutableUiState.value
            // If the date changed during the request, this stops an old day's value from being
            // written into the new day's state.
            if (current.date != requestedDate) return@onSuccess
            val nextValues = current.values.toMutableMap()
            nextValues[fieldId] = value
            recalculateFormulas(
                report = report,
                values = nextValues
            )
            mutableUiState.value = current.copy(
                values = nextValues,
                loadingFieldIds = current.loadingFieldIds - fieldId
            )
        }.onFailure {
            if (mutableUiState.value.date != requestedDate) return@onFailure
            mutableUiState.value = mutableUiState.value.copy(
                loadingFieldIds = mutableUiState.value.loadingFieldIds - fieldId,
                failedFieldIds = mutableUiState.value.failedFieldIds + fieldId
            )
        }
    }
