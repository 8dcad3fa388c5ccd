package state

/**
 * A merged callback group; [kind] picks the body. Kind 5 is the certification submit's success
 * callback: the screen already follows the view model's submitted state, so it adds nothing.
 */
class Counter(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
