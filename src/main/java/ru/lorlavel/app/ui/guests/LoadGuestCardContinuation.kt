/*
 * Fetches one guest's card through the view model's API service and writes the outcome into the
 * view model's shared state flow. It first sets loading and clears the old error, then stores
 * either the card or an error message, switching loading off in both cases.
 */
package ru.lorlavel.app.ui.guests

import com.google.android.gms.internal.mlkit_vision_barcode.r5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads a guest's card; [completion] is the slot lowered callers fill with null, as for a coroutine block. */
class LoadGuestCardContinuation(private val viewModel: GuestSearchViewModel, private val guestId: String, completion: Any? = null) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val uiState = viewModel._uiState
        uiState.update { it.copy(isLoading = true, error = null) }
        runCatching {
            viewModel.apiService.getGuestCard(guestId)
        }.onSuccess { response ->
            uiState.update { it.copy(isLoading = false, card = response.guest) }
        }.onFailure { error ->
            uiState.update {
                // copy keeps the previous card, so a failed load shows the error beside the old
                // card.
                it.copy(
                    isLoading = false,
                    error = error.message
                        ?: r5.b("Не удалось открыть карточку", "Failed to open card")
                )
            }
        }
    }
}
