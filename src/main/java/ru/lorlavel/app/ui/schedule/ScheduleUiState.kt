package ru.lorlavel.app.ui.schedule

import coil.disk.b_2
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import ru.lorlavel.app.data.model.Position
import ru.lorlavel.app.data.model.Schedule
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

data class ScheduleUiState(
    val isLoading: Boolean = false,
    val view: ScheduleFilter = ScheduleFilter.WEEK,
    val anchorDate: LocalDate = LocalDate.now(),
    val schedules: List<Schedule> = emptyList(),
    val positions: List<Position> = emptyList(),
    val selectedPositionId: Int? = null,
    val currentUserId: Int? = null,
    val currentEmployeeId: Int? = null,
    // Текущее время в минутах с полуночи
    val nowMin: Int = TaskTimeUtils.getMinutesSinceDayStart(),
    // Базовый URL сервера
    val baseUrl: String? = null,
    val error: String? = null
) {
    /**
     * Recomputed on every read. With a position selected, schedules whose employee has no position
     * are dropped.
     */
    val filteredSchedules: List<ShiftSchedule>
        get() = schedules
            .filter { s -> selectedPositionId == null || s.employee.position?.id == selectedPositionId }
            .map { s -> ShiftSchedule(s) }

    // Карта ID позиции -> индекс
    val positionMap: b_2
        get() {
            // If two positions share an id, the later index wins.
            val m = positions.withIndex().associate { (index, pos) -> pos.id to index }
            return b_2(17, m)
        }

    /** The view under the name ScheduleViewModel reads. */
    val viewMode: ScheduleViewMode
        get() = view

    /** The position map, for the shift chips' colours. */
    fun buildPositionMap(): b_2 = positionMap

    /**
     * Chips show a surname too when two of the loaded employees share a first name, so that the
     * two can be told apart.
     */
    val showSurname: Boolean
        get() = schedules.map { it.employee }.distinctBy { it.id }.groupBy { it.name.substringBefore(' ') }.any { it.value.size > 1 }

    fun getWeekDays(): List<LocalDate> {
        // Weeks start on Monday: a Monday anchor stays as is, and a Sunday anchor goes back six
        // days.
        val start = anchorDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        return (0..6).map { start.plusDays(it.toLong()) }
    }

    /** The list view's days: every day of [anchorDate]'s month. */
    fun days(): ArrayList<LocalDate> {
        val month = anchorDate.withDayOfMonth(1)
        return ArrayList((0 until month.lengthOfMonth()).map { month.plusDays(it.toLong()) })
    }

    fun getItemsForDate(date: LocalDate): List<ShiftSchedule> {
        return filteredSchedules
            .filter { it.date == date }
            .sortedWith(ScheduleComparator(1))
    }
}
