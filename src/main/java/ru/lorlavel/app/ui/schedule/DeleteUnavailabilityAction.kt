package ru.lorlavel.app.ui.schedule

internal class DeleteUnavailabilityAction(
    private val viewModel: ScheduleViewModel2,
    private val id: Int
) {
    suspend operator fun invoke() {
        // The month is reloaded only on success; a failure leaves the state as it was, with no
        // message.
        runCatching { viewModel.apiService.deleteUnavailability(id) }.onSuccess { viewModel.reloadMonth() }
    }
}
