/*
 * Fetches dashboard widgets, returning failures inside a Result rather than throwing.
 */
package ru.lorlavel.app.ui.dashboard

/** Загружает виджеты дашборда. */
suspend fun DashboardViewModel.loadDashboardWidgets() = runCatching {
    apiService.getDashboardWidgets()
}
