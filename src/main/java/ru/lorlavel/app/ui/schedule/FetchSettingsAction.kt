/*
 * Copies the settings' monthly unavailability limit into the UI state, using 0 when it is null. A
 * failed request changes nothing.
 */
package ru.lorlavel.app.ui.schedule

internal class FetchSettingsAction(
    private val viewModel: ScheduleViewModel2
) {
    suspend operator fun invoke() {
        runCatching { viewModel.apiService.getSettings() }
            .onSuccess { settings -> viewModel.uiState.value = viewModel.uiState.value.copy(monthlyLimit = settings.unavailabilityMonthlyLimit ?: 0) }
    }
}
