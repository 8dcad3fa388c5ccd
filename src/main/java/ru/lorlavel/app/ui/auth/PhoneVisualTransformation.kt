/*
 * Shows up to ten stored digits after a +7 prefix with grouping spaces, and maps cursor offsets
 * through FormattedOffsetMapping.
 */
package ru.lorlavel.app.ui.auth

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import textinput.FormattedOffsetMapping

internal object PhoneVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(10)
        val prefix = "+7 "
        // Spaces go before digits 3, 6 and 8, so 9161234567 shows as +7 916 123 45 67.
        val spaceIndexes = setOf(3, 6, 8)

        val out = buildString {
            append(prefix)
            digits.forEachIndexed { i, ch ->
                if (i in spaceIndexes) append(' ')
                append(ch)
            }
        }

        return TransformedText(
            AnnotatedString(out),
            FormattedOffsetMapping(digits, out, 1)
        )
    }
}
