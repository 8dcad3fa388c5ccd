package theme

/**
 * A dialog button's click over two captured callbacks. [kind] 9 is the marked-goods dialog's
 * "without marks" button: it hands an empty mark assignment to [first] (the order goes on with no
 * marks) and then closes the dialog through [second].
 */
class CallbackAdapter(private val first: Any?, val kind: Int, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as (Map<String, List<String>>) -> Unit)(emptyMap())
        (second as () -> Unit)()
    }
}
