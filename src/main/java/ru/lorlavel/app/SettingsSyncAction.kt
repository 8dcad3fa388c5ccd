/*
 * Applies user settings after a token change. Locale, currency, time zone and day start are first
 * reset to defaults. Server values then overwrite them when a token exists and the request
 * succeeds. Dashboard widgets are refreshed at the end, signed in or not.
 */
package ru.lorlavel.app

import androidx.glance.appwidget.updateAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.common.CurrencyState
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import ru.lorlavel.app.widget.DashboardGlanceWidget

class SettingsSyncAction(
        private val synchronizer: SettingsSynchronizer,
        private val scope: CoroutineScope
) {
    suspend fun invoke(value: String?) {
        val s = value
        // Reset to defaults before the server settings are loaded
        AppLocale.setLanguage(null)
        CurrencyState.setCurrencyByCode(null)
        TaskTimeUtils.setTimeZone("Europe/Moscow")
        TaskTimeUtils.setDayStartHour(6)
        if (s != null) {
            // The base URL is set before the request, so getSettings goes to the stored server.
            synchronizer.baseUrlHolder.baseUrl = synchronizer.preferences.baseUrlFlow.first()

            // A failed request is swallowed, which leaves the defaults from above in place.
            runCatching { synchronizer.api.getSettings() }.onSuccess { settings ->
                AppLocale.setLanguage(settings.locale)
                CurrencyState.setCurrencyByCode(settings.currency)
                TaskTimeUtils.setTimeZone(settings.timezone)
                TaskTimeUtils.setDayStartHour(settings.endHour)
            }
        }
        // Runs even with a null token, and any error during the widget update is ignored.
        runCatching { DashboardGlanceWidget().updateAll(synchronizer.context) }
    }
}
