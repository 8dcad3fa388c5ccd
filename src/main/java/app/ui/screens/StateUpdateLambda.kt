/*
 * Acts as a one-argument callback whose case index decides how the incoming value goes into one
 * captured MutableState. Most cases cast the value and store it. Others derive what they store: a
 * zero test, a set toggle, a map insert or remove, two digits, or a trimmed string. Cases 2 and 24
 * leave the state unwritten and return a result instead.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

import com.google.android.gms.internal.mlkit_vision_barcode.S5

import kotlin.collections.minus
import kotlin.collections.plus

import ru.lorlavel.app.ui.hookah.flavorCategories

class StateUpdateLambda(@JvmField val caseIndex: Int, @JvmField val state: MutableState<Any?>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Every index outside 0..28 takes the fallback branch and stores a Boolean.
        when (caseIndex) {
            0 -> { state.value = value as Boolean; return Unit }
            1 -> { state.value = value as String; return Unit }
            // The incoming value is ignored here, and the state is handed on together with 12.
            2 -> return androidx.activity.compose.b_2(12, state)
            3 -> { state.value = value as String?; return Unit }
            4 -> { state.value = value as Int; return Unit }
            // The stored flag is true only for 0, so 0 gives true and 5 gives false.
            5 -> { state.value = (value as Int) == 0; return Unit }
            6 -> { state.value = value as String; return Unit }
            7 -> { state.value = value as String; return Unit }
            8 -> { state.value = value as String; return Unit }
            9 -> { state.value = value as String; return Unit }
            10 -> { state.value = value as String; return Unit }
            11 -> {
                val _id = value as Int
                // Builds a new set instead of changing the old one. For example, {1, 2} with 2
                // becomes {1}, and {1, 2} with 5 becomes {1, 2, 5}.
                state.value = (state.value as Set<Int>).let { if (it.contains(_id)) it - _id else it + _id }
                return Unit
            }
            12 -> {
                val _id = value as Int
                // Only the first entry added to an empty map gets "100", and later ones get "25".
                // For example, {} with 4 gives {4="100"}, then 9 gives {4="100", 9="25"}, and 4
                // again gives {9="25"}.
                state.value = (state.value as Map<Int, String>).let { if (it.containsKey(_id)) it - _id else it + (_id to if (it.isEmpty()) "100" else "25") }
                return Unit
            }
            13 -> {
                val text = value as String
                // read kept for its class initialisation
                flavorCategories
                state.value = text
                return Unit
            }
            14 -> {
                // Keeps at most the first two digits, so "a1b2c3" becomes "12" and text with no
                // digits becomes "".
                val digits = (value as String).filter(Char::isDigit).take(2)
                flavorCategories
                state.value = digits
                return Unit
            }
            15 -> { val number = value as Int; flavorCategories; state.value = number; return Unit }
            16 -> { val number = value as Int; flavorCategories; state.value = number; return Unit }
            17 -> { val number = value as Int; flavorCategories; state.value = number; return Unit }
            18 -> { val text = value as String; flavorCategories; state.value = text; return Unit }
            19 -> { val text = value as String; flavorCategories; state.value = text; return Unit }
            20 -> { val text = value as String; flavorCategories; state.value = text; return Unit }
            21 -> { val flag = value as Boolean; flavorCategories; state.value = flag; return Unit }
            22 -> { state.value = value as String; return Unit }
            23 -> { state.value = value as String; return Unit }
            24 -> {
                val text = value as String
                // Leaves the state unchanged and returns a Boolean that is true only when the
                // state holds false and S5.d gives a non-null result for the text.
                return !(state.value as Boolean) && S5.d(text) != null
            }
            25 -> { state.value = value as String; return Unit }
            26 -> { state.value = value as String; return Unit }
            27 -> { state.value = value as String; return Unit }
            // Whitespace is stripped from both ends before storing, so "  ab " is stored as "ab".
            28 -> { state.value = (value as String).trim(); return Unit }
            else -> { state.value = value as Boolean; return Unit }
        }
    }
}
