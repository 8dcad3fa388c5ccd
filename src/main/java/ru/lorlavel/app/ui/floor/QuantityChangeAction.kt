package ru.lorlavel.app.ui.floor

/**
 * The stepper buttons of an order line: kind 0 takes one away, kind 1 adds one. [onQuantityChange]
 * gets the line's cart key and its new quantity (a quantity of 0 removes the line).
 */
class QuantityChangeAction(
    private val onQuantityChange: (Any?, Any?) -> Unit,
    private val line: FloorOrderLine,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onQuantityChange(line.cartKey(), if (kind == 0) line.qty - 1 else line.qty + 1)
    }
}
