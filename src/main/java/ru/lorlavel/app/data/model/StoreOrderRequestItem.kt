/*
 * Holds one store order line: item, quantity, unit, optional container size, supplier and unit
 * price.
 */
package ru.lorlavel.app.data.model

data class StoreOrderRequestItem(
    val itemId: String,
    val itemName: String,
    val quantity: Int,
    val unitType: String,
    val containerVolume: Double?,
    val containerUnit: String?,
    val supplierId: Int,
    val supplierName: String,
    val unitPrice: Double,
)
