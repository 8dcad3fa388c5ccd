/*
 * Wraps the complete list of shelf brands in a single object.
 */
package ru.lorlavel.app.data.model

data class HookahShelfBrands(
    val brands: List<HookahShelfBrand>,
)
