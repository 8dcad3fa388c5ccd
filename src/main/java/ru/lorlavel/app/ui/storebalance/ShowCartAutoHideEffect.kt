/*
 * Suspending effect that, after a successful submit, waits 2.5 seconds, then clears submitSuccess
 * in the view model state and hides the cart.
 */
package ru.lorlavel.app.ui.storebalance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class ShowCartAutoHideEffect(
    private val viewModel: StoreBalanceViewModel,
    private val uiState: State<StoreBalanceUiState>,
    private val showCart: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // The flag is read once per call, so nothing happens unless it is already true on entry.
        if (!uiState.value.submitSuccess) return
        delay(SUCCESS_BADGE_DURATION_MS)
        // If the coroutine is cancelled during the delay, neither the flag nor the cart changes.
        viewModel.state.update { it.copy(submitSuccess = false) }
        showCart.value = false
    }

    private companion object {
        const val SUCCESS_BADGE_DURATION_MS = 2500L
    }
}
