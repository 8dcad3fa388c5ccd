package ru.lorlavel.app

import android.content.Context
import app.api.AppApiService
import app.network.ApiConfig
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore

/**
 * What the settings sync (SettingsObserver, SettingsSyncAction) works with: the stored session
 * whose token starts a sync, the base-URL holder the request goes through, the API that serves the
 * settings, and the context for the widget refresh.
 */
class SettingsSynchronizer(
    val context: Context,
    val preferences: UserPreferencesStore,
    val baseUrlHolder: ApiConfig,
    val api: AppApiService
)
