/*
 * Describes one mark on a table, tied to an order and an item, with a needed count.
 */
package ru.lorlavel.app.data.model

data class FloorTableMark(
    val orderIikoId: String,
    val orderNumber: Int? = null,
    val itemId: String,
    val name: String,
    val need: Int,
)
