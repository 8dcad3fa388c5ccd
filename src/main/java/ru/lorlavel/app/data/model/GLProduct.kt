/*
 * Product record whose fields after id and name default to null.
 */
package ru.lorlavel.app.data.model

data class GLProduct(
    val id: Int,
    val name: String,
    val dishType: String? = null,
    val excludeFromSalary: Boolean? = null,
    val salesCookingPlaces: List<GLPlace>? = null,
)
