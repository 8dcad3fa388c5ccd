// Part of the Compose stand-in: TextFieldPreparedSelection (minified U0), the text ([g]) and selection ([f_2]) a key command edits.
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.TextPreparedSelectionState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.end
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.start

class U0(value: TextFieldValue, val offsetMapping: OffsetMapping, val layoutResult: TextLayoutResult?, val state: TextPreparedSelectionState) {
    @JvmField var g: String = value.text
    @JvmField var f_2: Long = value.selection

    /** Moves the cursor by [count] characters (collapsing the selection). */
    fun moveBy(count: Int) {
        f_2 = TextRange((f_2.end + count).coerceIn(0, g.length))
        state.a = null
    }

    /** Deletes the selection, or [count] characters before (negative) or after the cursor. */
    fun deleteBy(count: Int) {
        var start = minOf(f_2.start, f_2.end)
        var end = maxOf(f_2.start, f_2.end)
        if (start == end) {
            if (count < 0) start = (start + count).coerceAtLeast(0) else end = (end + count).coerceAtMost(g.length)
        }
        g = g.removeRange(start, end)
        f_2 = TextRange(start)
    }
}
