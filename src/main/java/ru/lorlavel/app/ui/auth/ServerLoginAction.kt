/*
 * Logs in to one chosen server, using the view model's own fingerprint provider and repository. It
 * writes progress and errors into uiState and the outcome into approvalState.
 */
package ru.lorlavel.app.ui.auth

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.ServerInfo

internal class ServerLoginAction(
    private val viewModel: ServerSelectionViewModel,
    private val serverInfo: ServerInfo,
) {
    suspend operator fun invoke() {
        // Clears any previous error before the request, so a retry does not keep showing it.
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoggingIn = true, error = null)
        val fp = viewModel.fingerprintManager.getDeviceFingerprint()

        viewModel.authRepository.loginToServer(serverInfo, fp)
            .onSuccess { result ->
                viewModel.uiState.value = viewModel.uiState.value.copy(isLoggingIn = false)
                // An approved login gets an event holding the user; any other result gets the
                // shared AuthNoopHandler instance.
                viewModel.approvalState.value =
                    if (result.isApproved) {
                        NavigateToDashboard2(result.user)
                    } else {
                        AuthNoopHandler.instance
                    }
            }
            .onFailure { e ->
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoggingIn = false,
                    error = e.message ?: r5.b("Ошибка подключения",
                        "Connection error"),
                )
            }
    }
}
