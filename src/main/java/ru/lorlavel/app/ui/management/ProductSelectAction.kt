/*
 * Click action for one product, chosen by kind. Kind 0 treats state as a GLDraft and appends a
 * RowDraft of the product, unless a matching row is present. Any other kind treats state as a
 * Set<Int> and flips the product's id in or out.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.GLProduct

internal class ProductSelectAction(
    private val product: GLProduct,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val item = RowDraft(product.id, 1, "product", product.name)
                // Kind 0 needs state to hold a GLDraft. Other kinds need a Set<Int>.
                val s0 = state.value as GLDraft
                val cur = s0.rows
                // A row with the same id and quantity is not added twice.
                if (!cur.any { it.refId == item.refId && it.target == item.target }) {
                    state.value = s0.copy(rows = cur + item)
                }
            }
            else -> {
                // Toggles the product's id in the selected set.
                @Suppress("UNCHECKED_CAST")
                val selected = state.value as Set<Int>
                // For example, with {3, 7}, product 7 gives {3} and product 5 gives {3, 5, 7}. A
                // new set is assigned each time.
                state.value = if (selected.contains(product.id)) selected - product.id else selected + product.id
            }
        }
        return kotlin.Unit
    }
}
