/*
 * Fetches colleague unavailability from the view model's API service for the given range.
 */
package ru.lorlavel.app.ui.schedule

import ru.lorlavel.app.data.model.ColleagueMarks

class LoadColleagueMarksContinuation(private val viewModel: ScheduleViewModel2, private val from: String, private val to: String) {
    /**
     * Any throwable from the call, cancellation included, is returned as a failed Result instead
     * of being thrown.
     */
    suspend operator fun invoke(): Result<ColleagueMarks> = try { Result.success(this.viewModel.apiService.getColleagueUnavailability(this.from, this.to)) } catch (e: Throwable) { Result.failure(e) }
}
