package ru.lorlavel.app.ui.dashboard

/** Загружает события на ближайшую неделю. */
suspend fun DashboardViewModel.loadUpcomingEvents(todayStr: String, weekLaterStr: String) =
    runCatching { apiService.getSchedule(todayStr, weekLaterStr) }
