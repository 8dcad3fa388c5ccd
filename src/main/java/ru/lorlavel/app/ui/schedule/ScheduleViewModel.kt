/*
 * Keeps the schedule screen's state in a state flow and loads schedules for a period around an
 * anchor date. On creation it applies the server settings, starts loading positions, the schedule
 * and a base URL, and starts a loop that reloads each minute. loadSchedule skips the fetch when a
 * range loaded within the last minute covers the period. shiftPeriod moves the anchor, and refresh
 * drops every cached range.
 */
package ru.lorlavel.app.ui.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.common.CurrencyState
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

class ScheduleViewModel(
    internal val apiService: AppApiService,
    internal val userPreferences: UserPreferencesStore
) : ViewModel() {
    /**
     * Starts out loading, in list mode, anchored on the current task day.
     */
    internal val uiState = MutableStateFlow(ScheduleUiState(true, ScheduleViewMode.LIST, TaskTimeUtils.getTaskDay(), emptyList(), emptyList(), null, null, null, TaskTimeUtils.getMinutesSinceDayStart(), null, null))
    val uiStateFlow = uiState.asStateFlow()
    /**
     * Loaded periods with their load times, which loadSchedule reads to skip fetches.
     */
    internal val loadedRanges = mutableListOf<LoadedRange>()

    init {
        viewModelScope.launch {
            // A failed settings call is dropped, so the time zone, day start, language and
            // currency stay as they were.
            runCatching { apiService.getSettings() }.onSuccess { settings ->
                TaskTimeUtils.updateTimeZone(settings.timezone)
                TaskTimeUtils.updateDayStartHour(settings.endHour)
                AppLocale.applyAppLanguage(settings.locale)
                CurrencyState.setCurrencyByCode(settings.currency)
            }
        }
        viewModelScope.launch { loadPositions() }
        loadSchedule()
        viewModelScope.launch { loadBaseUrl() }
        // Every 60 seconds a forced reload runs unless u6.b holds for the view mode; the loop
        // lasts as long as the view model scope.
        viewModelScope.launch { while (true) { delay(60_000); if (!u6.b(uiState.value.viewMode)) loadSchedule(force = true) } }
    }

    fun loadSchedule(force: Boolean = false) {
        val anchor = uiState.value.anchorDate
        // When u6.b holds and the anchor is a Wednesday, the Monday two days earlier is taken, and
        // the range runs from a week before it to two weeks after it. Otherwise the range runs
        // from a week before the month's first day to a week after the next month's first day,
        // which is 44 days for a 30-day month.
        val (start, end) = if (u6.b(uiState.value.viewMode)) anchor.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).let { it.minusDays(7) to it.plusDays(14) } else anchor.withDayOfMonth(1).let { it.minusDays(7) to it.plusMonths(1).plusDays(7) }
        val now = System.currentTimeMillis()
        // A range covering this period that was loaded less than a minute ago is reused
        if (!force && loadedRanges.any { !start.isBefore(it.start) && !end.isAfter(it.end) && now - it.loadedAt < 60_000L }) {
            uiState.value = uiState.value.copy(isLoading = false); return
        }
        viewModelScope.launch { loadSchedules(start, end, now) }
    }

    /** Loads the positions and the period anew, whatever was loaded before. */
    fun refresh() {
        // Emptying the cache also makes later unforced loads fetch again.
        loadedRanges.clear()
        viewModelScope.launch { loadPositions() }
        loadSchedule(force = true)
    }

    fun shiftPeriod(direction: Int) {
        val anchor = uiState.value.anchorDate
        val next = if (u6.b(uiState.value.viewMode)) anchor.plusWeeks(direction.toLong()) else anchor.plusMonths(direction.toLong())
        uiState.value = uiState.value.copy(anchorDate = next)
        // Not forced, so returning to a period loaded within the last minute reuses that load.
        loadSchedule()
    }
}
