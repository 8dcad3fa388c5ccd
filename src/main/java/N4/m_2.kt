package N4

import androidx.compose.runtime.m0_2
import com.google.android.gms.internal.mlkit_vision_barcode.S5

/**
 * Text callbacks over one state, by [kind]: 10 writes the typed text into [state] (a search
 * query); 24 is the pack scanner's filter, taking a code only while no lookup runs ([state] is
 * the "checking" flag) and only when it reads as a pack code.
 */
class m_2(private val kind: Int, private val state: m0_2) : c4.c_2 {
    override fun j(p1: Any?): Any = when (kind) {
        10 -> state.setValue(p1)
        else -> !(state.value as Boolean) && S5.d(p1 as String) != null
    }
}
