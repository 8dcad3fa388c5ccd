package ru.lorlavel.app.ui.common

/**
 * A click callback shared by several screens; [kind] picks its body. Kind 4 (the task deadline's
 * clear icon) hands null to the value callback in [target], clearing the value.
 */
class CommonLambda(private val kind: Int, private val target: Any?) : c4.a_2 {
    override fun a(): Any? {
        (target as c4.c_2).j(null)
        return Unit
    }
}
