/*
 * Fetches the employee's dashboard customization from the server as a Result.
 */
package ru.lorlavel.app.ui.dashboard

/** Загружает кастомизацию сотрудника. */
suspend fun DashboardViewModel.loadEmployeeCustomization() = runCatching {
    apiService.getDashboardCustomization()
}
