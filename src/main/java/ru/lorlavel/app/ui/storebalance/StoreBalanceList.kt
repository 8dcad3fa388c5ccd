package ru.lorlavel.app.ui.storebalance

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.k5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x6

/**
 * The store balance list: when the stock was synced with the POS, the search, an error, then each
 * warehouse with what the search leaves. A tap on an item picks it ([selectedItems] then holds
 * its id) for the cart.
 */
internal fun LazyListScope.storeBalanceList(state: State<StoreBalanceUiState>, viewModel: StoreBalanceViewModel, selectedItems: State<Set<String>>) {
    val ui = state.value
    item(key = "synced") {
        Text(
            (ui.syncedAt?.let { r5.c("Обновлено %s", "Updated %s", k5.g(it, "d MMM HH:mm")) } ?: r5.b("Ещё не обновлялось", "Not synced yet")) +
                if (ui.fromCache) r5.b(" · из кэша", " · cached") else "",
            color = ThemeColors.textSecondary,
        )
    }
    @Suppress("UNCHECKED_CAST")
    val slots = state as MutableState<StoreBalanceUiState>
    item(key = "search") { StoreBalanceScreenSlots(viewModel, slots, 1)(this) }
    ui.error?.let { message -> item(key = "error") { Text(message, color = ThemeColors.danger) } }
    val warehouses = ui.filteredWarehouses
    if (warehouses.isEmpty()) {
        item(key = "empty") { StoreBalanceScreenSlots(viewModel, slots, 2)(this) }
    }
    @Suppress("UNCHECKED_CAST")
    val picked = selectedItems as MutableState<Set<String>>
    items(warehouses.size, key = { warehouses[it].iikoId }) { index ->
        x6.g(warehouses[index], ui.searchQuery.isNotBlank(), ui.suppliers, ui.cartItems) { picked.value = setOf(it.iikoId) }
    }
}
