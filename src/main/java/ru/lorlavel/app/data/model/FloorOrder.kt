/*
 * Holds an order's status string and card flag; the waiter id and number default to null.
 */
package ru.lorlavel.app.data.model

data class FloorOrder(
    val status: String,
    val cardBound: Boolean,
    val waiterEmployeeId: Int? = null,
    val number: Int? = null
)
