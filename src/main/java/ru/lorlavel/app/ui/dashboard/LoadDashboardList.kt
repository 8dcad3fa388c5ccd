package ru.lorlavel.app.ui.dashboard

/** Загружает список форм по аттестации. */
suspend fun DashboardViewModel.loadDashboardList() = runCatching {
    // Network errors come back as a failed Result that the caller must check.
    apiService.getCertificationForms()
}
