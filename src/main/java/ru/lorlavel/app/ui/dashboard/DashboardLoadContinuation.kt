/*
 * Loads all dashboard data in one pass. It starts the repository fetches in parallel inside a
 * coroutine scope and applies fetched settings to the shared time, locale and currency holders. It
 * then filters schedules, news, forms and widgets for the given employee and the current task day.
 * Finally it replaces the whole UI state at once and calls loadDashboard.
 */
package ru.lorlavel.app.ui.dashboard

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import ru.lorlavel.app.data.model.Schedule
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.common.CurrencyState
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

/**
 * Tries a full offset timestamp first, then falls back to parsing the first ten characters as a
 * plain ISO date; returns null if both fail, and such schedules match none of the filters below.
 */
private fun parseScheduleDate(schedule: Schedule): LocalDate? =
    runCatching { OffsetDateTime.parse(schedule.date.trim()).toLocalDate() }.getOrNull()
        ?: runCatching { LocalDate.parse(schedule.date.trim().take(10)) }.getOrNull()

internal suspend fun DashboardViewModel.loadDashboardContent(employeeId: Int?): Unit = coroutineScope {
            // The spinner is raised only while hasLoadedOnce is false, so later refreshes keep
            // showing the current content.
            if (!_uiState.value.hasLoadedOnce) {
                _uiState.value = _uiState.value.copy(isLoading = true)
            }
            
            val today = LocalDate.now(TaskTimeUtils.getTimeZone())
            // Берем смены с запасом: от вчера до +7 дней
            val fromDate = today.minusDays(1).toString()
            // Request window spans yesterday through seven days ahead; if today is the 10th, the
            // fetch covers the 9th to the 17th as ISO strings.
            val toDate = today.plusDays(7).toString()

            val settingsDeferred = async { repository.fetchSettings() }
            val scheduleDeferred = async { repository.fetchSchedule(fromDate, toDate) }
            // Called directly rather than through async, so it runs after the fetches above are
            // launched and before the rest are started.
            notificationsStore.refresh()
            val newsDeferred = async { repository.fetchDashboardNewsFeed() }
            val formsDeferred = async { repository.fetchDashboardCertificationForms() }
            val certDataDeferred = async { repository.fetchDashboardCertificationData() }
            val customizationDeferred = async { repository.fetchDashboardCustomization() }
            val widgetsDeferred = async { repository.getDashboardWidgets() }

            val settingsResult = settingsDeferred.await()

            // On failure the holders keep their previous values.
            settingsResult.onSuccess { settings ->
                TaskTimeUtils.timeZone = settings.timezone
                TaskTimeUtils.dayStartHour = settings.endHour
                AppLocale.language = settings.locale
                CurrencyState.setCurrencyByCode(settings.currency)
            }

            val scheduleResult = scheduleDeferred.await()

            // A failed schedule fetch is treated as an empty list, not an error.
            val schedules = scheduleResult.getOrNull() ?: emptyList()
            val taskDay = TaskTimeUtils.getTaskDay()
            val session = userPreferences.sessionFlow.first()
            val positionId = session?.employee?.positionId
            val newsResult = newsDeferred.await()
            val formsResult = formsDeferred.await()
            val certificationDataResult = certDataDeferred.await()
            val customizationResult = customizationDeferred.await()
            val widgetsResult = widgetsDeferred.await()

            // Forms with a null positionId are shown to every position; both lists are capped at
            // three after filtering.
            val news = newsResult.getOrNull().orEmpty()
                .filter { it.isVisibleTo(positionId) }
                .take(3)
            val forms = formsResult.getOrNull().orEmpty()
                .filter { it.positionId == null || it.positionId == positionId }
                .take(3)
            val certificationData = certificationDataResult.getOrNull()
            val customizationRaw = customizationResult.getOrNull()

            val dashboardWidgets = widgetsResult.getOrNull()?.widgets.orEmpty()
            // The golist-progress widget is excluded; the rest are ordered by
            // dashboardWidgetComparator.
            val worksTodayFromApi = dashboardWidgets
                .filter { it.type != "golist-progress" }
                .sortedWith(dashboardWidgetComparator)

            // Keeps the employee's own shifts from taskDay through taskDay plus seven days, both
            // ends inclusive; a null employeeId yields an empty list. Sorting is by date, then by
            // the start-time string.
            val mySchedules = schedules.filter { s ->
                val d = parseScheduleDate(s)
                employeeId != null && s.employeeId == employeeId && d != null &&
                    !d.isBefore(taskDay) && !d.isAfter(taskDay.plusDays(7))
            }.sortedWith(compareBy<Schedule>({ parseScheduleDate(it) }, { it.shift.startTime }))

            val currentDayShifts = schedules.filter { s ->
                parseScheduleDate(s) == taskDay
            }

            val isUserInSchedule = employeeId != null && currentDayShifts.any { it.employeeId == employeeId }

            // Другие на смене сегодня: все сотрудники из расписания, кроме текущего
            val currentDayOthers = currentDayShifts
                .filter { employeeId == null || it.employeeId != employeeId }
                .sortedWith(compareBy { it.shift.startTime })

            val now = LocalTime.now(TaskTimeUtils.getTimeZone())
            val activeShiftName = currentDayShifts.find { s ->
                if (employeeId == null || s.employeeId != employeeId) return@find false
                val start = runCatching { LocalTime.parse(s.shift.startTime.take(5)) }.getOrNull() ?: return@find false
                val end = runCatching { LocalTime.parse(s.shift.endTime.take(5)) }.getOrNull() ?: return@find false
                // An end at or before the start is read as a shift crossing midnight: for 22:00 to
                // 06:00, a now of 03:00 counts as active. When start equals end, every time
                // matches. take(5) keeps only hours and minutes.
                if (end > start) now >= start && now <= end else now >= start || now <= end
            }?.shift?.name

            // If reading the base URL throws, baseUrl becomes null instead of failing the load.
            val url = runCatching { userPreferences.baseUrlFlow.first() }.getOrNull()

            // A failed customization fetch keeps the previous customization, and errors from
            // saving it are ignored.
            val nextCustomization = customizationRaw ?: _uiState.value.customization
            customizationRaw?.let { runCatching { userPreferences.saveCustomization(it) } }
            lastLoadTime = System.currentTimeMillis()
            
            // Builds a fresh state rather than a copy, so any field not passed here takes its
            // default from DashboardUiState.
            _uiState.value = DashboardUiState(
                mySchedules = mySchedules,
                currentDayShifts = currentDayOthers,
                isUserInSchedule = isUserInSchedule,
                activeShiftName = activeShiftName,
                news = news,
                certificationForms = forms,
                certificationData = certificationData,
                customization = nextCustomization,
                worksTodayFromApi = worksTodayFromApi,
                baseUrl = url
            )

            loadDashboard()
}
