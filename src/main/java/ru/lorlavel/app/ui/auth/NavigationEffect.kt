/*
 * Performs the navigation that the current event asks for, then sets approvalState to null so the
 * event is not acted on again. A null event does nothing.
 */
package ru.lorlavel.app.ui.auth

import androidx.compose.runtime.State

internal suspend fun navigationEffect(
    viewModel: LoginViewModel,
    onNavigateToDashboard: () -> Unit,
    onNavigateToDevicePending: () -> Unit,
    event: State<AuthListener?>,
) {
    val v = event.value
    when (v) {
        is NavigateToDashboard2 -> {
            onNavigateToDashboard()
            viewModel.approvalState.value = null
        }
        is AuthNoopHandler -> {
            onNavigateToDevicePending()
            viewModel.approvalState.value = null
        }
        null -> Unit
    }
}
