/*
 * Describes the dashboard screen as one immutable value. The defaults form the first render: still
 * loading, with empty lists and no error. The secondary constructor builds a finished load, with
 * loading off and hasLoadedOnce set.
 */
package ru.lorlavel.app.ui.dashboard

import ru.lorlavel.app.data.model.CertificationData
import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.DashboardWidget
import ru.lorlavel.app.data.model.EmployeeCustomization
import ru.lorlavel.app.data.model.NewsPost
import ru.lorlavel.app.data.model.Schedule

/**
 * The secondary constructor passes its first eleven values by position, so reordering these
 * properties would silently remap any whose types match, such as the two Boolean flags or the two
 * List<Schedule> fields. Its worksTodayFromApi argument goes into customWidgets, and error and
 * baseTitle stay null.
 */
data class DashboardUiState(
    val isLoading: Boolean = true,
    val upcomingShifts: List<Schedule> = emptyList(),
    val todayTeam: List<Schedule> = emptyList(),
    val userWorksToday: Boolean = false,
    val liveShiftName: String? = null,
    val news: List<NewsPost> = emptyList(),
    val certificationForms: List<CertificationForm> = emptyList(),
    val certificationData: CertificationData? = null,
    val customization: EmployeeCustomization? = null,
    val customWidgets: List<DashboardWidget> = emptyList(),
    val baseUrl: String? = null,
    val hasLoadedOnce: Boolean = false,
    val error: String? = null,
    val baseTitle: String? = null,
) {
    /** A finished load, under the names the load gives its parts. */
    constructor(
        mySchedules: List<Schedule>,
        currentDayShifts: List<Schedule>,
        isUserInSchedule: Boolean,
        activeShiftName: String?,
        news: List<NewsPost>,
        certificationForms: List<CertificationForm>,
        certificationData: CertificationData?,
        customization: EmployeeCustomization?,
        worksTodayFromApi: List<DashboardWidget>,
        baseUrl: String?,
    ) : this(false, mySchedules, currentDayShifts, isUserInSchedule, activeShiftName, news, certificationForms,
        certificationData, customization, worksTodayFromApi, baseUrl, hasLoadedOnce = true)
}
