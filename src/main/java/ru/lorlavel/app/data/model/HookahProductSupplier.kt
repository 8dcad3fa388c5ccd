/*
 * Links a product to one supplier by id, with that supplier's unit type.
 */
package ru.lorlavel.app.data.model

data class HookahProductSupplier(
    val supplierId: Int,
    val unitType: String,
    val supplier: HookahSupplier,
)
