/*
 * Fetches shifts for a date range and merges them into the cached list. Cached shifts outside the
 * range stay unless the server returned their id, and ranges overlapping this one are replaced by
 * it, stamped with now.
 */
package ru.lorlavel.app.ui.schedule

import java.time.LocalDate

internal suspend fun ScheduleViewModel.loadSchedules(start: LocalDate, end: LocalDate, now: Long) {
    uiState.value = uiState.value.copy(isLoading = true, error = null)
    runCatching { apiService.getSchedule(start.toString(), end.toString()) }
        .onSuccess { fresh ->
            val startStr = start.toString()
            val endStr   = end.toString()
            // Берём смены из кеша, которые НЕ попали в загруженный диапазон.
            // Исключаем также смены, которые пришли с сервера.
            val freshIds = fresh.map { it.id }.toSet()
            val outsideRange = uiState.value.schedules.filter { schedule ->
                val day = schedule.date.take(10)
                // Text comparison works because yyyy-MM-dd strings sort in date order; take(10)
                // drops any time part first.
                val inRange = day >= startStr && day <= endStr
                !inRange && schedule.id !in freshIds
            }
            val merged = (outsideRange + fresh).sortedWith(ScheduleComparator(3))
            // Отмечаем загруженный диапазон с меткой времени
            loadedRanges.removeAll { !it.end.isBefore(start) && !it.start.isAfter(end) }
            loadedRanges.add(LoadedRange(start, end, now))
            uiState.value = uiState.value.copy(isLoading = false, schedules = merged)
        }
        .onFailure { e ->
            uiState.value = uiState.value.copy(isLoading = false, error = e.message)
        }
}
