/*
 * Holds an order's number and waiter name; both are null unless set, and StaffOrderTable.order
 * carries one.
 */
package ru.lorlavel.app.data.model

data class StaffOrderRef(val number: Int? = null, val waiterName: String? = null)
