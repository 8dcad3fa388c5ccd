/*
 * Fetches certification dashboard data as a Result instead of throwing.
 */
package ru.lorlavel.app.ui.dashboard

/** Загружает данные аттестации. */
suspend fun DashboardViewModel.loadCertificationData() = runCatching {
    apiService.getCertificationDashboard()
}
