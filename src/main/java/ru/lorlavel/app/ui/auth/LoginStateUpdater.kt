/*
 * Fetches the servers for the given phone and password and records the outcome in uiState. The
 * loading flag is set before the call and cleared in both outcomes, and error is reset first so an
 * earlier failure doesn't linger.
 */
package ru.lorlavel.app.ui.auth

import com.google.android.gms.internal.mlkit_vision_barcode.r5

internal suspend fun LoginViewModel.loginStateUpdater(phone: String, password: String) {
    uiState.value = uiState.value.copy(isLoadingServers = true, error = null)

    val result = authRepository.checkServers(phone, password)
    result.onSuccess { servers ->
        uiState.value = uiState.value.copy(servers = servers, isLoadingServers = false)
    }
    result.onFailure { error ->
        uiState.value = uiState.value.copy(isLoadingServers = false, error = error.message ?: r5.b("Ошибка", "Error"))
    }
}
