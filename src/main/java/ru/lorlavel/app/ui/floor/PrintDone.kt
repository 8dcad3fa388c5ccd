/*
 * Result of a successful send, holding an optional order number and its print flag.
 */
package ru.lorlavel.app.ui.floor

data class PrintDone(val orderNumber: Int?, val print: Boolean) : FloorBase() {
    override fun toString(): String = "Done(orderNumber=$orderNumber, print=$print)"
}
