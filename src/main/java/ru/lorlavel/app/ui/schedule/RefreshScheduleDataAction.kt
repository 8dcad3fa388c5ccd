/*
 * Reloads one date range by running three requests concurrently and merging them into the UI state
 * in a single update. A failed unavailability request sets employeeMissing. A failed schedule or
 * marks request sets loadFailed. Each failed part falls back to an empty value, so the other parts
 * still show.
 */
package ru.lorlavel.app.ui.schedule

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.lorlavel.app.data.model.ColleagueMarks

internal class RefreshScheduleDataAction(
    private val viewModel: ScheduleViewModel2,
    private val from: String,
    private val to: String,
    private val myId: Int?
) {
    suspend operator fun invoke() {
        // Resets loadFailed and employeeMissing so a previous failure does not outlive a retry.
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, loadFailed = false, employeeMissing = false)
        coroutineScope {
            // All three jobs start before the first await, so they run together rather than one
            // after another.
            val unavailJob = async { FetchEmployeeSchedulesAction(viewModel, from, to, myId).invoke() }
            val schedJob = async { FetchUnavailabilitiesAction(viewModel, from, to).invoke() }
            val marksJob = async { LoadColleagueMarksContinuation(viewModel, from, to).invoke() }
            val unavailability = unavailJob.await()
            // Only the current employee's shifts; nothing matches when the id is unknown
            val schedResult = schedJob.await()
            // take(10) keeps the first ten characters, cutting a date-time string down to its
            // leading day part.
            val mySched = schedResult.getOrDefault(emptyList()).filter { it.employee.id == myId }.map { it.date.take(10) }.toSet()
            val marksResult = marksJob.await()
            val marks = marksResult.getOrDefault(ColleagueMarks())
            val myUnavail = unavailability.getOrDefault(emptyList()).filter { it.employeeId == myId }
            // The state is read after the awaits, so changes made to it while the requests ran are
            // kept.
            val current = viewModel.uiState.value
            viewModel.uiState.value = current.copy(
                isLoading = false,
                loadFailed = schedResult.isFailure || marksResult.isFailure,
                unavailabilities = myUnavail,
                shiftDates = mySched,
                marks = marks,
                employeeMissing = unavailability.isFailure
            )
        }
    }
}
