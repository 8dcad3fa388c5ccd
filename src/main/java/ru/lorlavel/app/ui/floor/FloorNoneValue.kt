package ru.lorlavel.app.ui.floor

/** No order being sent: the send state before a send and after it is dismissed. */
object FloorNoneValue : FloorBase() {
    override fun toString() = "None"
}
