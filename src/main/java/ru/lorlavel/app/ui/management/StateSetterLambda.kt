/*
 * Adapts a one-argument callback to one of three actions chosen by type. It sets a GLDraft state,
 * sets a StoreBalanceItem state, or writes a Boolean into the O field of an A_2 held in state.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.A_2
import ru.lorlavel.app.data.model.StoreBalanceItem

class StateSetterLambda : (Any?) -> Any? {
    val type: Int
    var state: Any? = null

    /**
     * The no-argument form selects the forwarding branch with no handler, so invoking it does
     * nothing until state is assigned.
     */
    constructor() {
        type = 2
    }

    constructor(type: Int, state: MutableState<*>) {
        this.type = type
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (type) {
            // An argument of the wrong type throws ClassCastException here and in the other
            // branches.
            0 -> (state as MutableState<GLDraft>).value = p0 as GLDraft
            1 -> (state as MutableState<StoreBalanceItem>).value = p0 as StoreBalanceItem
            else -> {
                // Forwards the flag to the attached pointer handler, if any.
                val handler = state as A_2?
                if (handler != null) {
                    handler.O = p0 as Boolean
                }
            }
        }

        // Returns Unit whichever branch ran.
        return Unit
    }
}
