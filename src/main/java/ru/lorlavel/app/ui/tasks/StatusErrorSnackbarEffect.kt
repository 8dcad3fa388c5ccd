/*
 * Shows a pending status-change error in a snackbar, then clears that error from the view model's
 * UI state.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.r5

suspend fun StatusErrorSnackbarEffect(
    state: State<TaskDetailUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: TaskDetailViewModel
) {
    val statusError = state.value.statusError ?: return
    snackbarHostState.showSnackbar(
        r5.c(
            "Не удалось изменить статус: %s",
            "Couldn't change status: %s",
            statusError
        )
    )
    // Runs only after showSnackbar returns, so the error stays set while the snackbar is showing.
    viewModel._uiState.value = viewModel._uiState.value.copy(statusError = null)
}
