/*
 * Pairs a supplier id with an order id and a status string.
 */
package ru.lorlavel.app.data.model

data class StoreOrderResultEntry(
    val supplierId: Int,
    val orderId: Int,
    val status: String,
)
