package ru.lorlavel.app.ui.floor

/**
 * Result of a failed send, with an optional request id, the error text and the print flag.
 */
data class PrintFailed(val requestId: Int?, val error: String, val print: Boolean) : FloorBase() {
    override fun toString(): String = "Failed(requestId=$requestId, error=$error, print=$print)"
}
