package ru.lorlavel.app.ui.storebalance

import ru.lorlavel.app.data.model.ItemSupplier
import ru.lorlavel.app.data.model.StoreBalanceWarehouse
import ru.lorlavel.app.data.model.StoreCartItem

data class StoreBalanceUiState(
    val isLoading: Boolean = false,
    val isSyncing: Boolean = false,
    val isSubmitting: Boolean = false,
    /** Warehouses with their items. */
    val warehouses: List<StoreBalanceWarehouse> = emptyList(),
    val suppliers: Map<String, ItemSupplier> = emptyMap(),
    val cartItems: List<StoreCartItem> = emptyList(),
    val searchQuery: String = "",
    val syncedAt: String? = null,
    val fromCache: Boolean = false,
    val error: String? = null,
    val submitError: String? = null,
    val submitSuccess: Boolean = false
) {
    /**
     * Filter warehouses by search query.
     * Keeps visible items whose name contains the trimmed query (case-insensitive) and drops warehouses left empty.
     */
    val filteredWarehouses: List<StoreBalanceWarehouse>
        get() {
            // Trimming makes a whitespace-only query count as empty, which shows every visible
            // item.
            val q = searchQuery.trim()
            return warehouses.mapNotNull { w ->
                val items = w.items.filter { item ->
                    !item.groupIsHidden &&
                            (q.isEmpty() || item.name.contains(q, ignoreCase = true))
                }
                // Hidden groups are removed even with no query, so an empty result can mean every
                // item was hidden, not only that nothing matched.
                if (items.isEmpty()) null else w.copy(items = items)
            }
        }

    /** The warehouses the list shows: [filteredWarehouses]. */
    fun visibleItems(): List<StoreBalanceWarehouse> = filteredWarehouses
}

/** The store balance's state under the name the restart lambdas name it by. */
typealias StoreBalanceState = StoreBalanceUiState
