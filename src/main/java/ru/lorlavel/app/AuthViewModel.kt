/*
 * Runs the startup session check and exposes its result, a progress fraction and a status text as
 * StateFlows for the UI. At construction three coroutines start in viewModelScope: one runs a
 * settings observer, one goes from the locally stored value to the server user fetch, push token
 * and device registration before it settles authState, and one rechecks the license every hour
 * while authenticated. Each startup step calls updateLoadingStatus, so the message and the
 * progress change together. Later, logout and checkLicenseStatus overwrite authState outside that
 * sequence, and all these coroutines end when the view model is cleared.
 */
package ru.lorlavel.app

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.api.AppApiService
import app.network.ApiConfig
import app.tasks.DeviceFingerprintProvider
import retrofit2.HttpException
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.repository.AuthRepository
import ru.lorlavel.app.data.repository.NotificationRepository
import ru.lorlavel.app.data.repository.NotificationsState

/**
 * Its dependencies are public vals, so helpers such as TokenRefreshCoroutine can reach the
 * repository and the fingerprint provider through the view model.
 */
class AuthViewModel(
    val authRepository: AuthRepository,
    val userPreferences: UserPreferencesStore,
    val fingerprintManager: DeviceFingerprintProvider,
    val notificationsStore: NotificationRepository,
    val apiService: AppApiService,
    val baseService: ApiConfig,
    val context: Context
) : ViewModel() {

    /**
     * Starts as Checking and later holds Unauthenticated, LicenseBlocked or Authenticated, set by
     * the startup coroutine, the hourly check, logout or checkLicenseStatus.
     */
    private val _authState = MutableStateFlow<SessionCheckState>(SessionCheckState.Checking)
    val authState: StateFlow<SessionCheckState> = _authState.asStateFlow()

    /**
     * Fraction from 0 to 1. On success, startup moves it through 0.1, 0.3, 0.55, 0.75, 0.88, 0.96
     * and 1, and any early exit jumps straight to 1.
     */
    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress.asStateFlow()

    private val _statusMessage =
        MutableStateFlow(
                r5.b(
                    "Инициализация приложения...",
                    "Initializing app..."
                )
        )
    val statusMessage: StateFlow<String> = _statusMessage.asStateFlow()

    /**
     * Started eagerly, so collection begins at construction, and it reads null until lastSyncFlow
     * emits.
     */
    val user =
            userPreferences.lastSyncFlow.stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.Eagerly,
                    initialValue = null
            )

    val preferences =
            userPreferences.sessionFlow.stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.Eagerly,
                    initialValue = null
            )

    init {
        // Runs in its own coroutine so the startup check below does not wait for it, and it is
        // cancelled together with viewModelScope.
        viewModelScope.launch {
            SettingsObserver(
                SettingsSynchronizer(
                    context = context,
                    preferences = userPreferences,
                    baseUrlHolder = baseService,
                    api = apiService
                )
            ).invoke(this)
        }

        viewModelScope.launch {
            updateLoadingStatus(
                r5.b(
                    "Инициализация приложения...",
                    "Initializing app..."
                ),
                0.1f
            )

            // Шаг 1: Проверяем наличие токена в локальном хранилище
            val token = userPreferences.baseUrlFlow.first()
            updateLoadingStatus(
                r5.b(
                    "Загрузка сохраненных данных...",
                    "Loading saved data..."
                ),
                0.3f
            )

            // If the first value of baseUrlFlow is null, startup ends as Unauthenticated without
            // any network call.
            if (token == null) {
                updateLoadingStatus(
                    r5.b(
                        "Подготовка интерфейса...",
                        "Preparing interface..."
                    ),
                    1f
                )
                _authState.value = SessionCheckState.Unauthenticated
                return@launch
            }

            // Шаг 2: Проверяем актуальность сессии на сервере
            updateLoadingStatus(
                r5.b(
                    "Проверка сессии...",
                    "Checking session..."
                ),
                0.55f
            )

            // The outcome is read as a Result and split below into four cases: blocked license,
            // normal success, HTTP 401 and any other failure.
            val result = authRepository.fetchCurrentUser()
            if (result.isSuccess) {
                val currentUser = result.getOrThrow()

                if (currentUser.isLicenseBlocked) {
                    updateLoadingStatus(
                        r5.b(
                            "Подготовка интерфейса...",
                            "Preparing interface..."
                        ),
                        1f
                    )
                    _authState.value = SessionCheckState.LicenseBlocked
                } else {
                    updateLoadingStatus(
                        r5.b(
                            "Восстановление данных пользователя...",
                            "Restoring user data..."
                        ),
                        0.75f
                    )
                    // The push token and the fingerprint are fetched one after the other and
                    // passed together to device registration, before the session is marked
                    // Authenticated.
                    val token = authRepository.fetchPushToken()
                    updateLoadingStatus(
                        r5.b(
                            "Подключение к серверу...",
                            "Connecting to server..."
                        ),
                        0.88f
                    )
                    val fingerprint = fingerprintManager.getDeviceFingerprint()
                    authRepository.ensureDeviceRegistered(fingerprint, token)
                    updateLoadingStatus(
                        r5.b(
                            "Подготовка интерфейса...",
                            "Preparing interface..."
                        ),
                        0.96f
                    )
                    // Keeps the 0.96 state on screen for 250 ms before the final 1 and the switch
                    // to Authenticated.
                    delay(250)
                    updateLoadingStatus(
                        r5.b("Завершение...", "Finishing..."),
                        1f
                    )
                    _authState.value = SessionCheckState.Authenticated
                }
            } else {
                updateLoadingStatus(
                    r5.b(
                        "Подготовка интерфейса...",
                        "Preparing interface..."
                    ),
                    1f
                )
                // Если токен невалиден (401), то сессия принудительно сбрасывается
                val exception = result.exceptionOrNull()
                // Only an HTTP 401 clears the stored session. For example, a 500 or a network
                // exception falls through to the cached profile check.
                if (exception is HttpException && exception.code() == 401) {
                    authRepository.logout()
                    _authState.value = SessionCheckState.Unauthenticated
                } else {
                    // При любой другой ошибке пускаем пользователя, если есть сохранённый профиль
                    // и лицензия в нём не заблокирована
                    val session = userPreferences.sessionFlow.first()
                    // Offline fallback: with no cached session the user is Unauthenticated, with a
                    // blocked one LicenseBlocked, and otherwise the user is let in.
                    if (session == null) {
                        _authState.value = SessionCheckState.Unauthenticated
                    } else if (session.isLicenseBlocked) {
                        _authState.value = SessionCheckState.LicenseBlocked
                    } else {
                        _authState.value = SessionCheckState.Authenticated
                    }
                }
            }
        }

        // Запускаем бесконечную фоновую проверку статуса лицензии каждый час
        viewModelScope.launch {
            while (true) {
                // Waits 60 * 60 * 1000 = 3,600,000 ms before each check, so the first recheck
                // comes one hour after construction.
                delay(60 * 60 * 1000L)
                // This loop can only move Authenticated to LicenseBlocked. A failed fetch or an
                // unblocked license leaves the state as it is, and nothing here moves it back.
                if (_authState.value == SessionCheckState.Authenticated) {
                    val licResult = authRepository.fetchCurrentUser()
                    if (licResult.isSuccess && licResult.getOrThrow().isLicenseBlocked) {
                        _authState.value = SessionCheckState.LicenseBlocked
                    }
                }
            }
        }
    }

    /**
     * Sets the message and the progress together, so each step shown has a matching fraction.
     */
    private fun updateLoadingStatus(message: String, progress: Float) {
        _statusMessage.value = message
        _progress.value = progress
    }

    // Выход из аккаунта, очистка данных сессии и данных, связанных с аккаунтом, в приложении
    fun logout() {
        viewModelScope.launch {
            // Runs first, so the stored session is cleared before the notification job is
            // cancelled and the notification state is reset to a fresh NotificationsState.
            authRepository.logout()
            // Чистим уведомления пользователей
            notificationsStore.job?.cancel()
            notificationsStore.state.value = NotificationsState()
            _authState.value = SessionCheckState.Unauthenticated
        }
    }

    /** Logs out and leaves the login screen alone on the back stack (as a 401 from the venue does). */
    fun logout(navController: NavHostController) {
        // logout() only launches a coroutine, so the navigation below starts without waiting for
        // it to finish. popUpTo(0) with inclusive removes every back stack entry, leaving login
        // alone.
        logout()
        navController.navigate("login") { popUpTo(0) { inclusive = true } }
    }

    // Проверяет статус лицензии по сохранённому профилю пользователя
    fun checkLicenseStatus() {
        viewModelScope.launch {
            // Reads only the stored profile and makes no network call. A null profile and an
            // unblocked profile both give Authenticated.
            val currentProfile = userPreferences.sessionFlow.first()
            if (currentProfile != null && currentProfile.isLicenseBlocked) {
                _authState.value = SessionCheckState.LicenseBlocked
            } else {
                _authState.value = SessionCheckState.Authenticated
            }
        }
    }
}
