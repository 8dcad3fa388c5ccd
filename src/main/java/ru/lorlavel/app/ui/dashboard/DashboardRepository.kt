package ru.lorlavel.app.ui.dashboard

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.model.EmployeeCustomization

/** The requests a dashboard load runs in parallel, each answering a Result (the Load* calls). */
internal class DashboardRepository(private val viewModel: DashboardViewModel) {
    suspend fun fetchSettings() = viewModel.loadSettings()
    suspend fun fetchSchedule(from: String, to: String) = viewModel.loadUpcomingEvents(from, to)
    suspend fun fetchDashboardNewsFeed() = runCatching { viewModel.apiService.getNews() }
    suspend fun fetchDashboardCertificationForms() = viewModel.loadDashboardList()
    suspend fun fetchDashboardCertificationData() = viewModel.loadCertificationData()
    suspend fun fetchDashboardCustomization() = viewModel.loadEmployeeCustomization()
    suspend fun getDashboardWidgets() = viewModel.loadDashboardWidgets()
}

/** Server widgets in their saved order. */
internal val dashboardWidgetComparator = DashboardComparator(0)

/** The stored greeting and picture of the employee. */
internal val UserPreferencesStore.employeeCustomization: Flow<EmployeeCustomization?> get() = customizationFlow

/** The stored venue's name, the dashboard's title; null while none is stored. */
internal val UserPreferencesStore.baseTitle: Flow<String?> get() = settingsFlow.map { it.serverName.ifBlank { null } }

/** Asks every placed home-screen widget to redraw (DashboardWidgetReceiver). */
object HomeWidgetUpdater {
    fun updateAll(context: Context) {
        val receiver = ComponentName(context.packageName, "ru.lorlavel.app.widget.DashboardWidgetReceiver")
        val ids = runCatching { AppWidgetManager.getInstance(context).getAppWidgetIds(receiver) }.getOrNull()
        if (ids == null || ids.isEmpty()) return
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
    }
}
