package screens

import androidx.compose.runtime.MutableState

/**
 * A picker's value setter; [kind] 28 takes the chosen option key (a position id as text) and
 * stores it as a number, "" or any other non-number clearing it.
 */
class StateSetters(private val kind: Int, private val state: MutableState<Int?>) : (Any?) -> Unit {
    override fun invoke(key: Any?) {
        state.value = (key as String?)?.toIntOrNull()
    }
}
