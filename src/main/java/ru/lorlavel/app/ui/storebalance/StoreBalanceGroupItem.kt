/*
 * Renders one supplier group of a lazy list. The entry at the given index supplies a supplier name
 * and its cart items. The name is shown uppercased in the secondary text colour, above a content
 * block built by SalaryContentLambda from only that group's items, the UI state and the view
 * model. The two are stacked in a start-aligned column with 6 dp gaps.
 */
package ru.lorlavel.app.ui.storebalance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import ru.lorlavel.app.data.model.StoreCartItem
import ru.lorlavel.app.ui.salary.SalaryContentLambda

class StoreBalanceGroupItem(
    private val items: List<Map.Entry<String, List<StoreCartItem>>>,
    private val uiState: StoreBalanceUiState,
    private val viewModel: StoreBalanceViewModel
) {
    @Composable
    operator fun invoke(lazyItem: LazyItemScope, index: Int) {
        // The map entry splits into the supplier name and its items; an index outside the list
        // throws.
        val (supplier, supplierItems) = items[index]
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                supplier.uppercase(),
                color = ThemeColors.getTextSecondary(),
                fontSize = V6.b(12)
            )
            // SalaryContentLambda gets the constant 1 as its last argument.
            s5.b(
                padding = 0,
                composeLambda = SalaryContentLambda(supplierItems, uiState, viewModel, 1)
            )
        }
    }
}
