/*
 * Turns a one-off auth event into a navigation call, then clears the view model's approvalState so
 * the event counts as consumed.
 */
package ru.lorlavel.app.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun AuthEventHandler(
    onNavigateToServerSelection: (
        String,
        String?
    ) -> Unit,
    viewModel: LoginViewModel,
    onNavigateToDashboard: () -> Unit,
    onNavigateToDevicePending: () -> Unit,
    event: AuthState?,
) {
    // Restarts whenever event changes; the reset to null causes one more pass, which reaches the
    // null branch and does nothing.
    LaunchedEffect(event) {
        when (event) {
            is NavigateToServerSelection -> {
                onNavigateToServerSelection(event.phone, event.password)
                viewModel.approvalState.value = null
            }
            is NavigateToDashboard -> {
                onNavigateToDashboard()
                viewModel.approvalState.value = null
            }
            is AuthEmptyState -> {
                onNavigateToDevicePending()
                viewModel.approvalState.value = null
            }
            null -> Unit
        }
    }
}
