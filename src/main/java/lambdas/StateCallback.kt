package lambdas

import androidx.compose.runtime.MutableState
import app.ui.screens.StateUpdateLambda

/**
 * The state-setter group StateUpdateLambda as the c4.c_2 that ShelfScreenContent casts it to
 * (kind 22: store the typed text).
 */
class StateCallback(kind: Int, state: MutableState<*>) : c4.c_2 {
    @Suppress("UNCHECKED_CAST")
    private val setter = StateUpdateLambda(kind, state as MutableState<Any?>)

    override fun j(p1: Any?): Any? = setter(p1)
}
