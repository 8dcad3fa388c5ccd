/*
 * Groups a brand's products, tying the brand to its category through categoryId.
 */
package ru.lorlavel.app.data.model

data class HookahBrand(
    val id: Int,
    val name: String,
    val categoryId: Int,
    val products: List<HookahProduct>,
)
