/*
 * Fetches salary data for the period held in the state and publishes each result as a new
 * SalaryUiState copy. Screens read stateFlow, while _state and state expose the same mutable flow
 * to extension functions and period actions. Each load cancels the previous job before starting,
 * and a failure is stored as an error message rather than thrown.
 */
package ru.lorlavel.app.ui.salary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.api.AppApiService

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.lorlavel.app.data.model.CurrentMonthSalary
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

class SalaryViewModel(
    val apiService: AppApiService
) : ViewModel() {

    /**
     * The first state is a month view that is already loading. The week and custom-start fields
     * are preset to this week's Monday, and the custom end is today, all in the task time zone.
     */
    val _state = MutableStateFlow(
        SalaryUiState(
            isLoading = true,
            periodMode = PeriodMode.MONTH,
            currentMonth = YearMonth.now(),
            weekAnchor = LocalDate.now(TaskTimeUtils.getTimeZone())
                .with(DayOfWeek.MONDAY),
            customStart = LocalDate.now(TaskTimeUtils.getTimeZone()).with(DayOfWeek.MONDAY),
            customEnd = LocalDate.now(TaskTimeUtils.getTimeZone()),
            summary = CurrentMonthSalary(),
            dailyData = emptyList(),
            trend = null,
            yesterdaySalary = 0.0,
            premiums = emptyList(),
            response = null,
            axisNames = emptyMap(),
            error = null
        )
    )
    val stateFlow: StateFlow<SalaryUiState> = _state.asStateFlow()

    /** The state under the name the period actions write it. */
    val state: MutableStateFlow<SalaryUiState> get() = _state

    /**
     * Keeps the handle of the running load so that the next request can cancel it.
     */
    private var loadJob: Job? = null

    init {
        // Loading starts at construction, so the first screen requests the current month.
        loadSalary()
    }

    fun loadSalary() {
        // Cancelling first keeps an older period's request from overwriting the state of a newer
        // one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The state is read once here, so the period fields stay consistent for the whole
            // request.
            val s = _state.value
            _state.value = s.copy(isLoading = true, error = null)
            val data = try {
                val df = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                when (s.periodMode) {
                    PeriodMode.MONTH -> {
                        // Month mode sends only the yyyy-MM key with null date bounds. Week mode
                        // and custom mode send only the from and to dates.
                        val key = s.currentMonth.format(DateTimeFormatter.ofPattern("yyyy-MM"))
                        apiService.getMySalary(key, null, null)
                    }
                    PeriodMode.WEEK -> {
                        val f = s.weekAnchor.format(df)
                        // The week end is inclusive: the anchor plus six days.
                        val t = s.weekAnchor.plusDays(6).format(df)
                        apiService.getMySalary(null, f, t)
                    }
                    PeriodMode.CUSTOM -> {
                        val f = s.customStart.format(df)
                        val t = s.customEnd.format(df)
                        apiService.getMySalary(null, f, t)
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown, so a replaced load ends quietly instead of recording
                // an error.
                if (e is CancellationException) throw e
                // The current _state value is read here rather than s, so changes made during the
                // request are kept. The error is null when the exception has no message.
                _state.value = _state.value.copy(isLoading = false, error = e.message)
                return@launch
            }
            // Days are ordered newest first.
            val sorted = data.dailyData.sortedByDescending { it.date }
            _state.value = _state.value.copy(
                isLoading = false,
                summary = data.currentMonth,
                dailyData = sorted,
                trend = data.monthlyTrend,
                yesterdaySalary = data.yesterdaySalary,
                premiums = data.premiums,
                response = data
            )
        }
    }

    fun reload() = loadSalary()

    fun setCustomRange(start: LocalDate, end: LocalDate) {
        // A reversed range is ignored: the state stays unchanged and nothing reloads. Equal start
        // and end dates pass as a single-day range.
        if (start > end) return
        _state.value = _state.value.copy(customStart = start, customEnd = end)
        loadSalary()
    }
}
