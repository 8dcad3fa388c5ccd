/*
 * Pairs a supplier's integer id with its name.
 */
package ru.lorlavel.app.data.model

data class SupplierRef(
    val id: Int,
    val name: String,
)
