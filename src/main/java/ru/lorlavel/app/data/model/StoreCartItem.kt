/*
 * Describes one cart line bought from a single supplier; its total is worked out on demand from
 * the quantity, unit and price.
 */
package ru.lorlavel.app.data.model

data class StoreCartItem(
    val itemId: String,
    val itemName: String,
    val quantity: Int,
    val unitType: String,
    val containerVolume: Double?,
    val containerUnit: String?,
    val supplierId: Int,
    val supplierName: String,
    val unitPrice: Double,
    val mainUnitName: String? = null,
) {
    /**
     * Recomputed on every read by OrderUnits.lineSum, which takes quantity as the container count
     * and containerVolume as pieces per unit; the result may be null.
     */
    val lineTotal: Double?
        get() = OrderUnits.lineSum(
            containersPerUnit = quantity,
            unitType = unitType,
            piecesPerUnit = containerVolume,
            containerUnit = containerUnit,
            pricePerUnit = unitPrice,
            mainUnit = mainUnitName,
        )
}
