/*
 * Drives the phone-and-password login screen: updatePhone and updatePassword edit the LoginUiState
 * held in state, and signIn checks the input, asks AuthRepository which companies the credentials
 * reach, then either logs in to the single company or hands off to company selection. Progress and
 * errors go into state, while the next screen is published separately in destination as an
 * AuthEvent, which the screen clears with consumeDestination once it has navigated.
 */
package ru.lorlavel.app.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.tasks.DeviceFingerprintProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.data.repository.AuthRepository

/**
 * Where the login screen goes after sign-in: AuthEmptyState when the server has not approved the
 * login, Dashboard with the logged-in user, or SelectCompany carrying the full phone and password
 * for the next screen.
 */
sealed interface AuthEvent {
    object AuthEmptyState : AuthEvent
    data class Dashboard(val user: User) : AuthEvent
    data class SelectCompany(val phone: String, val password: String) : AuthEvent
}

class AuthViewModel(
    private val authRepository: AuthRepository,
    private val fingerprintManager: DeviceFingerprintProvider
) : ViewModel() {

    private val _state = MutableStateFlow(LoginUiState())
    val state: StateFlow<LoginUiState> = _state.asStateFlow()
    /**
     * Hands the writable flow to code in the same module, bypassing the read-only state view.
     */
    internal val mutableState get() = _state

    /**
     * Null means stay on the form; only signIn sets a non-null event.
     */
    private val _destination = MutableStateFlow<AuthEvent?>(null)
    val destination: StateFlow<AuthEvent?> = _destination.asStateFlow()

    /** The screen has gone where [destination] said; coming back to it shows the form again. */
    fun consumeDestination() {
        _destination.value = null
    }

    fun updatePhone(phone: String) {
        // Editing either field clears any error being shown.
        _state.value = _state.value.copy(phone = phone, error = null)
    }

    fun updatePassword(password: String) {
        _state.value = _state.value.copy(password = password, error = null)
    }

    fun signIn() {
        val s = _state.value
        // Phone holds only the national digits, so fewer than ten of them, or a blank password,
        // stops here with an error and no network call.
        if (s.phone.length < 10 || s.password.isBlank()) {
            _state.value = s.copy(error = r5.b("Введите телефон и пароль", "Enter phone and password"))
            return
        }
        // For example, 9161234567 becomes +79161234567.
        val fullPhone = "+7${s.phone}"

        viewModelScope.launch {
            // Shows loading and clears the old error before the network call.
            _state.value = s.copy(isLoading = true, error = null)
            authRepository.checkServers(fullPhone, s.password)
                .onSuccess { companies ->
                    _state.value = _state.value.copy(isLoading = false)
                    // Exactly one company logs in directly; any other count, including zero, goes
                    // to SelectCompany.
                    if (companies.size == 1) {
                        val company = companies.single()
                        // Логиним на сервере и идём в Dashboard
                        viewModelScope.launch {
                            _state.value = _state.value.copy(isLoading = true)
                            // The login sends the device fingerprint along with the chosen
                            // company.
                            authRepository.loginToServer(company, fingerprintManager.getDeviceFingerprint())
                                .onSuccess { loginResponse ->
                                    _state.value = _state.value.copy(isLoading = false)
                                    // An unapproved login goes to AuthEmptyState instead of the
                                    // dashboard.
                                    _destination.value = if (loginResponse.isApproved) {
                                        AuthEvent.Dashboard(loginResponse.user)
                                    } else AuthEvent.AuthEmptyState
                                }
                                .onFailure { e ->
                                    _state.value = _state.value.copy(
                                        isLoading = false,
                                        error = e.message ?: r5.b("Ошибка подключения", "Connection error")
                                    )
                                }
                        }
                    } else {
                        // Несколько компаний — выбор
                        _destination.value = AuthEvent.SelectCompany(fullPhone, s.password)
                    }
                }
                .onFailure { e ->
                    _state.value = _state.value.copy(
                        isLoading = false,
                        error = e.message ?: r5.b("Ошибка входа", "Sign-in error")
                    )
                }
        }
    }

}
