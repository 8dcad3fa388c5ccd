/*
 * Pairs a product id with an integer target quantity; product details are optional.
 */
package ru.lorlavel.app.data.model

data class GLListItem(
    val productId: Int,
    val targetQuantity: Int,
    val product: GLProduct? = null,
)
