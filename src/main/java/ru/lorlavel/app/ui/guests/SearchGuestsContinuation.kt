/*
 * Runs one guest search for a fixed query and writes the loading flag, the results or an error
 * into the view model's shared state.
 */
package ru.lorlavel.app.ui.guests

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class SearchGuestsContinuation(
    private val viewModel: GuestSearchViewModel,
    private val query: String
) {
    suspend fun invoke() {
        viewModel._uiState.update { it.copy(isLoading = true, card = null, error = null) }
        // runCatching also catches cancellation, so it is rethrown below; otherwise a superseded
        // search would write an error.
        runCatching {
            viewModel.apiService.searchGuests(query)
        }.onSuccess { response ->
            viewModel._uiState.update { it.copy(isLoading = false, matches = response.guests) }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            viewModel._uiState.update {
                // An exception without a message falls back to r5.b's text.
                it.copy(isLoading = false, matches = null, error = throwable.message ?: r5.b("Не удалось найти", "Search failed"))
            }
        }
    }
}
