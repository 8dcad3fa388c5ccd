/*
 * Renders the warehouse at a lazy-list index by passing it to x6.g along with whether a search is
 * active, the suppliers, the cart items and a setter bound to the picking state.
 */
package ru.lorlavel.app.ui.storebalance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.x6
import ru.lorlavel.app.data.model.StoreBalanceItem
import ru.lorlavel.app.data.model.StoreBalanceWarehouse
import ru.lorlavel.app.ui.management.StateSetterLambda

internal class WarehouseItemContent(
    private val items: List<StoreBalanceWarehouse>,
    private val uiState: State<StoreBalanceUiState>,
    private val picking: MutableState<StoreBalanceItem?>
) {
    /**
     * The StateSetterLambda is remembered without keys, so one instance, bound to the first
     * picking state, is kept across recompositions.
     */
    @Composable
    operator fun invoke(
        lazyItem: LazyItemScope,
        index: Int
    ) = x6.g(
        items[index],
        uiState.value.searchQuery.isNotBlank(),
        uiState.value.suppliers,
        uiState.value.cartItems,
        remember { StateSetterLambda(1, picking) }
    )
}
