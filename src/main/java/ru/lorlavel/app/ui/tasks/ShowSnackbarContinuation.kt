/*
 * Shows the pending UI-state error in a snackbar, and returns at once when no error is set.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

class ShowSnackbarContinuation(
    private val stateDelegate: MutableState<TasksUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: TasksViewModel
) {
    suspend operator fun invoke() {
        val error = stateDelegate.value.error ?: return
        snackbarHostState.showSnackbar(error)
        // This runs only after the snackbar is dismissed, because showSnackbar suspends until
        // then.
        viewModel.mutableState.value = viewModel.mutableState.value.copy(error = null)
    }
}
