/*
 * Fills a lazy list in one of two modes. While the query text is non-empty it shows only search
 * results. Otherwise it shows recent items, then frequent items, then each screen section, each
 * group under its own header. Every row gets the same list state and the same selection and
 * quantity states.
 */
package ru.lorlavel.app.ui.floor

import com.google.android.gms.internal.mlkit_vision_barcode.x5
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.StaffOrderScreen

class StaffOrderListContent(
    val searchResults: List<StaffCartItem>,
    val recentItems: List<StaffCartItem>,
    val frequentItems: List<StaffCartItem>,
    val screen: StaffOrderScreen,
    val query: MutableState<String>,
    val listState: f0.a_2,
    val selection: MutableState<StaffCartItem?>,
    val favoriteState: MutableState<StaffCartItem?>,
    val quantityState: MutableState<StaffCartItem?>,
    val itemLabels: Map<Any, String>,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        with(p1) {
            val selectedItem = selection
            val quantityItem = quantityState
            // Search mode hides the recent, frequent and section groups entirely, even when there
            // are no results.
            if (query.value.isNotEmpty()) {
                // The empty header is shown, but the (empty) result list is still emitted.
                if (searchResults.isEmpty()) item { Text("Ничего не найдено") }
                // Search keys are bare item ids, as recent keys are; this is fine because the two
                // groups never appear together, and a lazy list rejects duplicate keys.
                items(
                    count = searchResults.size,
                    key = { index -> searchResults[index].id },
                ) { index ->
                    val result = searchResults[index]
                    StaffItemContent2(result, listState, selectedItem, favoriteState, quantityItem)
                }
            } else {
                if (recentItems.isNotEmpty()) {
                    item(key = "h-repeat") { x5.h("Повтор позиций") }
                    items(
                        count = recentItems.size,
                        key = { index -> recentItems[index].id },
                    ) { index ->
                        val recent = recentItems[index]
                        // Only recent rows receive itemLabels; they get no favourite state.
                        FloorItemContent4(
                            item = recent,
                            itemLabels = itemLabels,
                            listState = listState,
                            selectedState = selectedItem,
                            quantityState = quantityItem,
                        )
                    }
                }
                if (frequentItems.isNotEmpty()) {
                    item(key = "h-frequent") { x5.h("Частые позиции") }
                    // The f- prefix keeps a recent item from clashing here: id 42 is keyed 42 in
                    // the recent group and f-42 in this one.
                    items(
                        count = frequentItems.size,
                        key = { index -> "f-${frequentItems[index].id}" },
                    ) { index ->
                        val frequent = frequentItems[index]
                        StaffListItemContent(frequent, listState, selectedItem, favoriteState, quantityItem)
                    }
                }
                // A null sections list emits nothing, and a section with no items still shows its
                // header.
                screen.sections.orEmpty().forEach { section ->
                    item(key = "h-${section.id}") { x5.h(section.title) }
                    val visibleItems = section.items.orEmpty()
                    // Section id and item id are joined, so item 42 in section s1 becomes s1-42.
                    items(
                        count = visibleItems.size,
                        key = { index ->
                            val item = visibleItems[index]
                            "${section.id}-${item.id}"
                        },
                    ) { index ->
                        val staffItem = visibleItems[index]
                        StaffItemContent(staffItem, listState, selectedItem, favoriteState, quantityItem)
                    }
                }
            }
        }
    }
}
