/*
 * Wraps the unavailability request for the from–to range and myId in a Result instead of throwing.
 */
package ru.lorlavel.app.ui.schedule

internal class FetchEmployeeSchedulesAction(
    private val viewModel: ScheduleViewModel2,
    private val from: String,
    private val to: String,
    private val myId: Int?
) {
    suspend operator fun invoke() = runCatching {
        viewModel.apiService.getUnavailability(from, to, myId)
    }
}
