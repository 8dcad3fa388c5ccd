/*
 * Fetches settings from the server; exceptions come back inside the Result.
 */
package ru.lorlavel.app.ui.dashboard

/** Загружает настройки. */
suspend fun DashboardViewModel.loadSettings() = runCatching {
    apiService.getSettings()
}
