package ru.lorlavel.app.ui.dashboard

import ru.lorlavel.app.data.model.CertificationData
import ru.lorlavel.app.data.model.EmployeeCustomization

/**
 * Defaults describe the state before any load: isLoading true, hasLoadedOnce false, lists empty,
 * optional fields null.
 */
data class DashboardUiState(
    val isLoading: Boolean = true,
    val upcomingShifts: List<Shift> = emptyList(),
    val todayTeam: List<TeamMember> = emptyList(),
    val userWorksToday: Boolean = false,
    val liveShiftName: String? = null,
    val news: List<NewsItem> = emptyList(),
    val certificationForms: List<CertificationForm> = emptyList(),
    val certificationData: CertificationData? = null,
    val customization: EmployeeCustomization? = null,
    val customWidgets: List<CustomWidget> = emptyList(),
    val baseUrl: String? = null,
    val hasLoadedOnce: Boolean = false,
    val error: String? = null
)
