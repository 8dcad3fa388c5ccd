/*
 * Holds a list of StoreOrderResultEntry values; equality compares the whole list.
 */
package ru.lorlavel.app.data.model

data class StoreOrderResult(
    val results: List<StoreOrderResultEntry>,
)
