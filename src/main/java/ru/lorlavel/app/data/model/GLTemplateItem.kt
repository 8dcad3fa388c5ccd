/*
 * Links a product id to a target quantity, optionally embedding the product reference.
 */
package ru.lorlavel.app.data.model

data class GLTemplateItem(
    val productId: Int,
    val targetQuantity: Int,
    val product: GLRef? = null
)
