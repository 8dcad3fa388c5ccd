// Part of the Compose stand-in: text input values (TextFieldValue, minified copy E_2; CommitTextCommand a_2), ImeAction, KeyboardType, VisualTransformation, OffsetMapping, TransformedText.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/** A text field's text and selection (a packed [TextRange]). */
data class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange = TextRange(annotatedString.length)) {
    constructor(text: String = "", selection: TextRange = TextRange(text.length)) : this(AnnotatedString(text), selection)

    val text: String get() = annotatedString.text

    /** The minified names of [text] and [selection]. */
    val a: String get() = text
    val b: TextRange get() = selection

    fun copy(text: String = this.text, selection: TextRange = this.selection) = TextFieldValue(text, selection)
}

/** Minified TextFieldValue helpers. */
object E_2 {
    /** copy(text, selection)$default: a set bit 1 keeps the text, bit 2 the selection. */
    @JvmStatic
    fun a(value: TextFieldValue, text: String?, selection: Long, default: Int): TextFieldValue =
        value.copy(if (default and 1 != 0 || text == null) value.text else text, if (default and 2 != 0) value.selection else selection)
}

/** Minified CommitTextCommand: commit [text] and put the cursor [newCursorPosition] past it. */
class a_2(val text: String, val newCursorPosition: Int)

/** The IME action button: Compose's numbering. */
data class ImeAction(val value: Int) {
    companion object {
        val Default = ImeAction(1)
        val None = ImeAction(0)
        val Go = ImeAction(2)
        val Search = ImeAction(3)
        val Send = ImeAction(4)
        val Previous = ImeAction(5)
        val Next = ImeAction(6)
        val Done = ImeAction(7)
    }
}

/** The keyboard kind: Compose's numbering. */
data class KeyboardType(val value: Int) {
    companion object {
        val Text = KeyboardType(1)
        val Ascii = KeyboardType(2)
        val Number = KeyboardType(3)
        val Phone = KeyboardType(4)
        val Uri = KeyboardType(5)
        val Email = KeyboardType(6)
        val Password = KeyboardType(7)
        val NumberPassword = KeyboardType(8)
        val Decimal = KeyboardType(9)
    }
}

/** Maps cursor offsets between the text and what is shown. */
interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int

    companion object {
        val Identity = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset
            override fun transformedToOriginal(offset: Int) = offset
        }
    }
}

/** What a field shows for its text. */
class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)

/** Changes how a field's text is shown (e.g. a phone mask); a field node shows the transformed text. */
fun interface VisualTransformation {
    fun filter(text: AnnotatedString): TransformedText

    companion object {
        val None = VisualTransformation { TransformedText(it, OffsetMapping.Identity) }
    }
}

/** Shows every character as a dot. */
class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: AnnotatedString) = TransformedText(AnnotatedString(mask.toString().repeat(text.length)), OffsetMapping.Identity)
}
