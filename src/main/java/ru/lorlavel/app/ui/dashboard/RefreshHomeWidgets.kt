package ru.lorlavel.app.ui.dashboard

import androidx.glance.appwidget.updateAll
import ru.lorlavel.app.widget.DashboardGlanceWidget

/**
 * Обновляет Glance-виджеты на рабочем столе. Ошибки игнорируются.
 */
suspend fun DashboardViewModel.refreshHomeWidgets() {
    // Updates every placed instance of this widget, and any failure is dropped.
    runCatching { DashboardGlanceWidget().updateAll(appContext) }
}
