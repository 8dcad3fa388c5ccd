/*
 * Links a string item id to a supplier, with a unit type and an optional container volume and
 * unit.
 */
package ru.lorlavel.app.data.model

data class ItemSupplier(
    val itemId: String,
    val supplierId: Int,
    val unitType: String,
    val containerVolume: Double?,
    val containerUnit: String?,
    val supplier: SupplierRef
)
