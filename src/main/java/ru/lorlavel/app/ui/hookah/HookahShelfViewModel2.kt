/*
 * Holds the hookah ordering screen state in one MutableStateFlow, exposed read-only as stateFlow.
 * Loading starts on construction. Quantity edits rewrite the cart in place, and submitting groups
 * the cart by supplier and hands it to HookahOrderSubmitter, which updates the same flow when
 * done.
 */
package ru.lorlavel.app.ui.hookah

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HookahShelfViewModel2(val api: AppApiService) : ViewModel() {
    val state = MutableStateFlow(HookahOrdersState(true, emptyList(), emptyList(), false, null, false))
    val stateFlow: StateFlow<HookahOrdersState> = state.asStateFlow()

    init { load() }

    fun updateQuantity(key: String, quantity: Double) {
        // Edits are refused while an order is in flight, and NaN or infinite quantities are
        // ignored.
        if (state.value.sending || !quantity.isFinite()) return
        state.update { current ->
            val updated = current.cart.map { entry -> if (entry.cartKey() == key) entry.copyWithQuantity(quantity) else entry }.filter { entry -> entry.quantity > 0.0 }
            current.copy(cart = updated)
        }
    }

    /** Loads the catalogue; the retry after a failed load. */
    fun load() {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = hookahLoadCoroutine(this))
    }

    /** Sends the cart, one order per supplier (ignored while sending or with an empty cart). */
    fun submitOrder() {
        val cart = state.value.cart
        if (state.value.sending || cart.isEmpty()) return
        // sending is set before the launch, so a second call made during the send returns at the
        // guard above.
        state.update { it.copy(sending = true, error = null, success = false) }
        viewModelScope.launch { HookahOrderSubmitter(cart.groupBy { it.supplier.supplierId }, this@HookahShelfViewModel2)() }
    }
}
