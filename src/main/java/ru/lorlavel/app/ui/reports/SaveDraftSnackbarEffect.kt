/*
 * Ties the report state's draftSaved flag to a message on the given snackbar host.
 */
package ru.lorlavel.app.ui.reports

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** Shows a snackbar once the draft has been saved, then clears the draftSaved flag. */
@Composable
fun SaveDraftSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    viewModel: EverydayReportViewModel,
    state: State<ReportFillState>
) {
    // Keyed on draftSaved, so resetting it to false restarts the effect, and the guard below ends
    // that run.
    LaunchedEffect(state.value.draftSaved) {
        if (!state.value.draftSaved) return@LaunchedEffect
        val message = r5.b("Черновик сохранён", "Draft saved")
        snackbarHostState.showSnackbar(message)
        // Cleared only after showSnackbar returns, so the next save can set it to true again.
        val stateFlow = viewModel.mutableUiState
        stateFlow.value = stateFlow.value.copy(draftSaved = false)
    }
}
