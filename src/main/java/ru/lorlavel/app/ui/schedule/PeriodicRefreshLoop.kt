/*
 * Updates minutes since day start in the UI state each minute, starting after one delay, until the
 * coroutine is cancelled.
 */
package ru.lorlavel.app.ui.schedule

import kotlinx.coroutines.delay
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

// Каждую минуту обновляет nowMin
internal suspend fun ScheduleViewModel.startPeriodicRefresh() {
    while (true) {
        delay(60_000L)
        uiState.value = uiState.value.copy(
            nowMin = TaskTimeUtils.getMinutesSinceDayStart()
        )
    }
}
