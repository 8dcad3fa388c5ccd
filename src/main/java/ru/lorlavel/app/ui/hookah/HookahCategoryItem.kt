/*
 * Builds one lazy-list row for the category at index. O5.b gets the category's name, its open
 * flag, a toggle callback and a brand-count text. When the category is open, each brand goes to
 * O5.a in an indented column, and its products go to Q5.b if that brand is open. Open flags are
 * recomputed from the shared HookahUiState on each composition, and the callbacks only call the
 * view model's toggleCategory or toggleBrand.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.O5
import com.google.android.gms.internal.mlkit_vision_barcode.Q5
import ru.lorlavel.app.data.model.HookahCategory

class HookahCategoryItem(
    private val items: List<HookahCategory>,
    private val uiState: State<HookahUiState>,
    private val viewModel: HookahViewModel,
) {

    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        val category = items[index]
        // Any search text or selected tag opens every category, whatever expandedCategoryIds
        // holds. For example, the query "mint" opens all categories even if none was expanded by
        // hand.
        val forceExpand =
            uiState.value.searchQuery.isNotBlank() ||
                uiState.value.selectedTagIds.isNotEmpty() ||
                category.id in uiState.value.expandedCategoryIds
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            O5.b(
                category.name,
                forceExpand,
                { viewModel.toggleCategory(category.id) },
                { Text(text = category.brands.size.toString()) },
            )
            if (forceExpand) {
                category.brands.forEach { brand ->
                    // Brands open only through tag filters or explicit expansion, not through the search text
                    val brandForceExpand =
                        uiState.value.selectedTagIds.isNotEmpty() ||
                            brand.id in uiState.value.expandedBrandIds
                    Column(
                        modifier = Modifier.padding(start = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        O5.a(
                            brand.name,
                            brandForceExpand,
                            { viewModel.toggleBrand(brand.id) },
                            brand.products.size,
                        )
                        if (brandForceExpand) {
                            // Products are sorted by name on each composition, so the brand's own
                            // list order is never shown.
                            brand.products.sortedBy { it.name }.forEach { Q5.b(it) }
                        }
                    }
                }
            }
        }
    }
}
