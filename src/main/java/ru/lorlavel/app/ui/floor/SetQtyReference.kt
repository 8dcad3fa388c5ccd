/*
 * Sets the quantity of the lines matching `cartKey`: a zero or negative quantity removes them, and
 * larger values are capped at 99.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState

class SetQtyReference(
    private val lines: MutableState<List<StaffCartLine>>,
) : kotlin.jvm.functions.Function2<String, Int, Unit> {
    override fun invoke(cartKey: String, qty: Int) {
        // Every line with the key changes, not only the first; for example, qty 150 is stored as
        // 99.
        val next = if (qty <= 0) {
            lines.value.filter { it.cartKey() != cartKey }
        } else {
            lines.value.map {
                if (it.cartKey() == cartKey) it.copy(qty = qty.coerceAtMost(99)) else it
            }
        }
        lines.value = next
    }
}
