/*
 * Holds the profile screen's state as a flow of VenueState together with the services that venue
 * switching needs. Construction launches two coroutines in viewModelScope. They run concurrently
 * and are cancelled when the ViewModel is cleared. The mutable flow is public because
 * SwitchVenueCoroutine updates it directly.
 */
package ru.lorlavel.app.ui.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CentralAuthApiService
import app.network.ApiConfig
import app.tasks.DeviceFingerprintProvider
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.google.gson.Gson
import dao.CachedMessageDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.repository.AuthRepository
import ru.lorlavel.app.data.repository.NotificationRepository
import ru.lorlavel.app.ui.messenger.socket.MessengerStream

class ProfileViewModel2(
    val prefs: UserPreferencesStore,
    val gateway: CentralAuthApiService,
    val cookies: PersistentCookieJar,
    val gson: Gson,
    val fingerprint: DeviceFingerprintProvider,
    val base: ApiConfig,
    val stream: MessengerStream,
    val notifications: NotificationRepository,
    val cache: CachedMessageDao,
    val auth: AuthRepository,
    val context: Context
) : ViewModel() {
    val _uiState = MutableStateFlow(VenueState(emptyList(), null, null, emptyList(), false, null))
    val uiState: StateFlow<VenueState> = _uiState.asStateFlow()

    // The names ServerSwitchAction reads these by.
    val authRepository get() = auth
    /**
     * Each alias returns the same instance as its constructor property, so the two names always
     * refer to one object.
     */
    val venueCache get() = cache
    val socketClient get() = stream
    val notificationRepository get() = notifications
    val apiConfig get() = base

    /**
     * Each call builds a new Retrofit client for the given base URL, and nothing is cached here.
     */
    fun createGatewayApi(baseUrl: String) = SwitchVenueCoroutine.createGatewayApi(this, baseUrl)

    init {
        viewModelScope.launch(block = ProfileLoadCoroutine(this))
        viewModelScope.launch(block = ProfileCollectCoroutine(this))
    }
}
