/*
 * Reloads user and server settings, applies them to app-wide locale, currency and time holders,
 * restarts notification sync, then records success or the error message in state.
 */
package ru.lorlavel.app.ui.profile

import com.google.android.gms.internal.mlkit_vision_common.Q3_2
import java.util.concurrent.CancellationException
import ru.lorlavel.app.data.local.preferences.IncrementCounterAction
import ru.lorlavel.app.data.local.preferences.dataStore
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.common.CurrencyState
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

internal suspend fun ProfileViewModel.loadSettingsAction() {
        try {
            // A failed fetch throws here, skipping every later step.
            auth.fetchCurrentUser().getOrThrow()
            val settings = api.getSettings()
            AppLocale.setLanguage(settings.locale)
            CurrencyState.setCurrencyByCode(settings.currency)
            TaskTimeUtils.setTimeZone(settings.timezone)
            TaskTimeUtils.setDayStartHour(settings.endHour)

            notifications.restartSync().join()
            Q3_2.a(prefs.context.dataStore, IncrementCounterAction()::invoke)

            state.value = ProfileRefreshState(updated = true)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating rather than being stored as an
            // error by the catch below.
            throw e
        } catch (e: Exception) {
            state.value = ProfileRefreshState(error = e.message)
        }
    }
