/*
 * Describes one cart line and builds the key that identifies it.
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.data.model.HookahProductSupplier

// Cart line: product, shown name, supplier and quantity.
data class HookahCartEntry(
    val product: HookahProduct,
    val name: String?,
    val supplier: HookahProductSupplier,
    @JvmField val quantity: Double,
) {
    /**
     * Returns the same line with only the quantity replaced.
     */
    fun copyWithQuantity(quantity: Double) =
        HookahCartEntry(product, name, supplier, quantity)
    /**
     * Joins the product id, supplier id and unit type, so one product from two suppliers forms two
     * separate lines.
     */
    fun cartKey() = "${product.id}-${supplier.supplierId}-${supplier.unitType}"
}
