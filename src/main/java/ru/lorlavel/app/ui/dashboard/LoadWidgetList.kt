/*
 * Fetches widget definitions, returning a Result that captures any thrown exception.
 */
package ru.lorlavel.app.ui.dashboard

/** Загружает определения виджетов. */
suspend fun DashboardViewModel.loadWidgetList() = runCatching {
    apiService.getWidgetList()
}
