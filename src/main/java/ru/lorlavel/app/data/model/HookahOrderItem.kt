/*
 * Immutable order line with product id, amount, unit, weight and optional price, which defaults to
 * null.
 */
package ru.lorlavel.app.data.model

data class HookahOrderItem(
    val productId: Int,
    val name: String,
    val quantity: Double,
    val unitType: String,
    val weight: Int,
    val price: Double? = null
)
