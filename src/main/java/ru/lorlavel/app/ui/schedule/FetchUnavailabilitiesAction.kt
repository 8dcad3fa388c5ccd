/*
 * Wraps the schedule request for the from–to range in a Result instead of throwing.
 */
package ru.lorlavel.app.ui.schedule

internal class FetchUnavailabilitiesAction(
    private val viewModel: ScheduleViewModel2,
    private val from: String,
    private val to: String
) {
    suspend operator fun invoke() = runCatching {
        viewModel.apiService.getSchedule(from, to)
    }
}
