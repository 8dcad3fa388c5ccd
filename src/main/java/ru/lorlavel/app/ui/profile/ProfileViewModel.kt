/*
 * Holds the profile refresh state and starts settings reloads. A reload is either launched in
 * viewModelScope through refresh or suspended in the caller through loadSettings, and both paths
 * end in the shared load action, which writes state.
 */
package ru.lorlavel.app.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.repository.AuthRepository
import ru.lorlavel.app.data.repository.NotificationRepository
import app.api.AppApiService

class ProfileViewModel(
    val auth: AuthRepository,
    val api: AppApiService,
    val prefs: UserPreferencesStore,
    val notifications: NotificationRepository
) : ViewModel() {

    val state = MutableStateFlow(ProfileRefreshState())
    val readOnlyState = state.asStateFlow()

    /** Reloads the user and the venue's settings; taps while a refresh runs are ignored. */
    fun refresh() {
        if (state.value.refreshing) return
        // Set before launching so a second call sees refreshing at once, even before the coroutine
        // starts.
        state.value = ProfileRefreshState(refreshing = true)
        viewModelScope.launch { loadSettingsAction() }
    }

    suspend fun loadSettings() = loadSettingsAction()
}
