/*
 * Holds the server-selection screen state as public mutable flows, each exposed read-only
 * alongside. Helpers such as the login action write to these flows directly.
 */
package ru.lorlavel.app.ui.auth

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.tasks.DeviceFingerprintProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.lorlavel.app.data.repository.AuthRepository

@HiltViewModel
class ServerSelectionViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val fingerprintManager: DeviceFingerprintProvider
) : ViewModel() {
    val uiState = MutableStateFlow(ServerSelectionUiState(emptyList(), true, false, null))
    val uiStateFlow: StateFlow<ServerSelectionUiState> = uiState.asStateFlow()

    /**
     * Typed Any? so it can hold different event objects; null means no pending event, and the
     * event handler resets it to null after navigating.
     */
    val approvalState = MutableStateFlow<Any?>(null)
    val approvalStateFlow: StateFlow<Any?> = approvalState.asStateFlow()
}

/** The name the server-selection helpers (loginLambda, loginStateUpdater, navigationEffect) use. */
typealias LoginViewModel = ServerSelectionViewModel
