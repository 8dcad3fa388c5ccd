/*
 * Reloads reports and submissions through two concurrent requests in one coroutine scope, with the
 * filters state flagged as loading until both finish. Each failure is caught separately, so one
 * list can update while the other keeps its old value.
 */
package ru.lorlavel.app.ui.reports

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun EverydayReportViewModel.refreshReports() {
    coroutineScope {
        mutableFilters.value = mutableFilters.value.copy(isLoading = true, error = null)

        val reportsDeferred = async {
            runCatching { apiService.getUserEverydayReports() }
        }
        val submissionsDeferred = async {
            runCatching { apiService.getEverydayReportSubmissions() }
        }

        // A failed request keeps the list already shown, and error, cleared above, stays null.
        val newReports = reportsDeferred.await().getOrNull() ?: mutableFilters.value.reports
        // Both awaits finish before the single state write, so the two lists and the loading flag
        // change together.
        val newSubmissions = submissionsDeferred.await().getOrNull() ?: mutableFilters.value.submissions

        mutableFilters.value = mutableFilters.value.copy(
            isLoading = false,
            reports = newReports,
            submissions = newSubmissions
        )
    }
}
