/*
 * Collects the view model's uiState flow and suspends the caller while collection runs.
 */
package ru.lorlavel.app.ui.checklists

import androidx.compose.foundation.text.input.internal.c_2

suspend fun ViewModelFlowCollector(viewModel: ChecklistViewModel) {
    viewModel.uiState.collect(c_2(5, viewModel)
    )
}
