/*
 * Wraps the list of order lines into one request object.
 */
package ru.lorlavel.app.data.model

data class StoreOrderRequest(val items: List<StoreOrderRequestItem>)
