package ru.lorlavel.app.ui.storebalance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.ItemSupplier
import ru.lorlavel.app.data.model.StoreBalanceResponse
import ru.lorlavel.app.data.model.StoreCartItem

/**
 * Holds the store-balance screen state and loads balance and suppliers once, when the view model
 * is created.
 */
class StoreBalanceViewModel(internal val apiService: AppApiService) : ViewModel() {

    /**
     * Starts with isLoading true, so the screen shows loading until the first response is applied.
     */
    private val _uiState = MutableStateFlow(
        StoreBalanceUiState(
            isLoading = true,
            isSyncing = false,
            isSubmitting = false,
            warehouses = emptyList(),
            suppliers = emptyMap(),
            cartItems = emptyList(),
            searchQuery = "",
            syncedAt = null,
            fromCache = false,
            error = null,
            submitError = null,
            submitSuccess = false
        )
    )
    val uiState: StateFlow<StoreBalanceUiState> = _uiState.asStateFlow()

    init {
        // The two requests run one after the other, and the state changes only after both have
        // returned or one has failed.
        viewModelScope.launch {
            try {
                applyResponse(apiService.getStoreBalance(), apiService.getItemSuppliers())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = e.message ?: e.toString()) }
            }
        }
    }

    /**
     * Replaces warehouses, suppliers and sync info, and clears error and both progress flags.
     * Cart, search and submit fields are kept.
     */
    internal fun applyResponse(response: StoreBalanceResponse, suppliers: Map<String, ItemSupplier>) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            isSyncing = false,
            warehouses = response.warehouses,
            suppliers = suppliers,
            syncedAt = response.syncedAt,
            fromCache = response.fromCache,
            error = null
        )
    }

    /**
     * A quantity of zero or less removes the item. A positive quantity only changes entries
     * already in the cart, so an unknown itemId changes nothing.
     */
    fun updateCartQuantity(quantity: Int, itemId: String) = _uiState.update { state ->
        if (quantity <= 0) {
            state.copy(cartItems = state.cartItems.filter { it.itemId != itemId })
        } else {
            state.copy(
                cartItems = state.cartItems.map {
                    if (it.itemId == itemId) it.copy(quantity = quantity) else it
                }
            )
        }
    }

    fun setSearchQuery(query: String) = _uiState.update { it.copy(searchQuery = query) }

    /** The screen's state as its helpers change it. */
    internal val state: MutableStateFlow<StoreBalanceUiState> get() = _uiState

    /** Loads the cached balances and the item suppliers again (the retry). */
    suspend fun loadBalances() = coroutineScope { LoadBalancesCoroutine(this@StoreBalanceViewModel)(this) }

    /** Asks the server to sync the balances from the POS now. */
    suspend fun refreshBalances() = coroutineScope { RefreshBalancesCoroutine(this@StoreBalanceViewModel)(this) }

    suspend fun submitOrder(items: List<StoreCartItem>) = coroutineScope { SubmitOrderCoroutine(this@StoreBalanceViewModel, items)(this) }

    /** The retry after a failed load. */
    fun load() {
        viewModelScope.launch { loadBalances() }
    }

    /** The sync with the POS (the refresh button, a pull on the list). */
    fun sync() {
        viewModelScope.launch { refreshBalances() }
    }
}
