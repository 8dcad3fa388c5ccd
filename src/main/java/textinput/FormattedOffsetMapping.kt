package textinput

import androidx.compose.ui.text.input.OffsetMapping

/**
 * The cursor mapping of a field shown formatted: [original] is what was typed and [transformed]
 * what is shown, the typed characters in order with others between them. [kind] 1 is the phone
 * field, whose shown text starts with the "+7 " prefix.
 */
class FormattedOffsetMapping(original: String, private val transformed: String, kind: Int) : OffsetMapping {
    /** Where each typed character stands in the shown text. */
    private val positions: List<Int> = buildList {
        var at = if (kind == 1) "+7 ".length else 0
        for (ch in original) {
            at = transformed.indexOf(ch, at)
            add(at)
            at++
        }
    }

    override fun originalToTransformed(offset: Int): Int =
        if (offset <= 0) positions.firstOrNull() ?: transformed.length else positions.getOrNull(offset - 1)?.plus(1) ?: transformed.length

    override fun transformedToOriginal(offset: Int): Int = positions.count { it < offset }
}
