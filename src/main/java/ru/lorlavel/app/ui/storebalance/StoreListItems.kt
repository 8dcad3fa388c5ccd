package ru.lorlavel.app.ui.storebalance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.x6
import ru.lorlavel.app.data.model.StoreBalanceItem
import ru.lorlavel.app.data.model.StoreBalanceWarehouse
import ru.lorlavel.app.data.model.StoreCartItem

/** One supplier's group of the cart: the supplier's name, then its lines with − / + (x6.b). */
class StoreGroupContent(
    private val groups: List<Map.Entry<String, List<StoreCartItem>>>,
    private val state: StoreBalanceUiState,
    private val viewModel: StoreBalanceViewModel,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val (supplier, lines) = groups[index]
        Text(supplier.uppercase(), color = ThemeColors.textSecondary)
        lines.forEach { x6.b(it, !state.isSubmitting, viewModel) }
    }
}

/**
 * A row of the store balance list, picked by [kind]: 1 the search by name, 2 what shows when no
 * warehouse is left (no data, or nothing found with a way to clear the search).
 */
class StoreSectionContent(
    private val viewModel: StoreBalanceViewModel,
    private val state: MutableState<StoreBalanceUiState>,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val query = state.value.searchQuery
        if (kind == 1) {
            s5.d(query, viewModel::setSearchQuery, r5.b("Поиск по наименованию", "Search by name"))
        } else {
            Text(if (query.isBlank()) r5.b("Данных нет", "No data") else r5.b("Ничего не найдено", "Nothing found"))
            if (query.isNotBlank()) TextButton(onClick = { viewModel.setSearchQuery("") }, content = StoreBalanceButtons.resetSearchButton)
        }
    }
}

/** One warehouse of the store balance list (x6.g); a tap on an item picks it into [selected] for the cart. */
class StockItemContent(
    private val items: List<StoreBalanceWarehouse>,
    private val state: MutableState<StoreBalanceUiState>,
    private val selected: MutableState<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val ui = state.value
        x6.g(items[index], ui.searchQuery.isNotBlank(), ui.suppliers, ui.cartItems) { (selected as MutableState<StoreBalanceItem?>).value = it }
    }
}
