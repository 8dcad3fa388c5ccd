package O4

/**
 * A click that runs two captured actions in order; [kind] 20 is a dialog button that does its
 * action ([first]) and then closes the dialog ([second]).
 */
class f(private val first: c4.a_2, val kind: Int, private val second: c4.a_2) : c4.a_2 {
    override fun a(): Any {
        first.a()
        second.a()
        return Unit
    }
}
