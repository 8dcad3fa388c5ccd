package theme

/** A click bound to its value: kind 14 hands [value] (an order line to change) to [callback]. */
class BoundCallback(private val callback: (Any?) -> Any?, val kind: Int, private val value: Any?) : () -> Unit {
    override fun invoke() {
        callback(value)
    }
}
