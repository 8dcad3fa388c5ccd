/*
 * Links a group entry to a product id, with the product object itself optional.
 */
package ru.lorlavel.app.data.model

data class GLGroupItem(
    val productId: Int,
    val product: GLProduct? = null
)
