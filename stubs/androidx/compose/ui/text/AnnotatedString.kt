// Part of the Compose stand-in: AnnotatedString with SpanStyle ranges (buildAnnotatedString, withStyle), TextRange (packed Long; helpers minified P), TextMeasurer.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitUnspecified
import androidx.compose.ui.unit.textUnitValue

/** A style for a range of text. */
data class SpanStyle(
    val color: Color = 16L,
    val fontSize: TextUnit = TextUnitUnspecified,
    val fontWeight: n_2? = null,
    val fontFamily: FontFamily? = null,
    val background: Color = 16L,
    val textDecoration: TextDecoration? = null,
)

/** Text with styled ranges; [text] is what a Text node shows. */
class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) : CharSequence by text {
    data class Range<T>(val item: T, val start: Int, val end: Int)

    override fun toString() = text
    override fun equals(other: Any?) = other is AnnotatedString && other.text == text && other.spanStyles == spanStyles
    override fun hashCode() = text.hashCode()

    class Builder {
        private val text = StringBuilder()
        private val styles = ArrayList<Range<SpanStyle>>()
        private val open = ArrayList<Pair<SpanStyle, Int>>()

        val length: Int get() = text.length

        fun append(value: String) { text.append(value) }
        fun append(value: Char) { text.append(value) }
        fun append(value: AnnotatedString) {
            val offset = text.length
            text.append(value.text)
            value.spanStyles.forEach { styles += Range(it.item, it.start + offset, it.end + offset) }
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) { styles += Range(style, start, end) }
        fun pushStyle(style: SpanStyle): Int { open += style to text.length; return open.size - 1 }
        fun pop() { val (style, start) = open.removeAt(open.size - 1); styles += Range(style, start, text.length) }

        fun toAnnotatedString() = AnnotatedString(text.toString(), styles.toList())
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    pushStyle(style)
    try {
        return block()
    } finally {
        pop()
    }
}

/** A text selection or cursor, packed as Compose packs it: start in the high 32 bits, end in the low. */
typealias TextRange = Long

fun TextRange(start: Int, end: Int): TextRange = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
fun TextRange(index: Int): TextRange = TextRange(index, index)

val TextRange.start: Int get() = (this ushr 32).toInt()
val TextRange.end: Int get() = toInt()

/** Minified TextRange helpers. */
object P {
    /** TextRange equality. */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}

/** The measured size of laid-out text. */
class TextLayoutResult(val size: IntSize)

/** Measures text with the platform's paint (widths only; one line). */
class TextMeasurer(private val density: Float = 1f) {
    fun measure(text: String, style: Q = Q.Default, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE): TextLayoutResult {
        val size = if (style.fontSize == TextUnitUnspecified) 14f else style.fontSize.textUnitValue
        val paint = android.graphics.Paint().apply { textSize = size * density }
        val width = Math.ceil(paint.measureText(text).toDouble()).toInt()
        return TextLayoutResult(IntSize(width, Math.ceil((size * density * 1.2f).toDouble()).toInt()))
    }
}

fun rememberTextMeasurer(): TextMeasurer = TextMeasurer()
