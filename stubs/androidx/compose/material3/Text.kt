// Part of the Compose stand-in: material3 Text (minified W7.b), recording a "text" node with its string.
@file:JvmName("TextKt")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.s_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Q
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.i_2
import androidx.compose.ui.text.style.j_2
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitUnspecified

/** Shows [text]: a "text" node; how it looks (colour, size, style) is not drawn, so not kept. */
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = UNSPECIFIED,
    fontSize: TextUnit = TextUnitUnspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnitUnspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnitUnspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    emitText(currentComposer, text, modifier)
}

/**
 * Text whose line height came as a multiple of its size (`textSize * 1.23f`), which is a Float
 * here because a TextUnit is a Long; the line height is not drawn, so it is not kept.
 */
fun Text(text: String, modifier: Modifier = Modifier, color: Color = UNSPECIFIED, fontSize: TextUnit = TextUnitUnspecified,
    fontWeight: FontWeight? = null, lineHeight: Float) {
    emitText(currentComposer, text, modifier)
}

/** Shows styled text: the node holds its plain [AnnotatedString.text]. */
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = UNSPECIFIED,
    fontSize: TextUnit = TextUnitUnspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    emitText(currentComposer, text.text, modifier)
}

internal fun emitText(composer: Composer, text: String, modifier: Modifier) {
    composer.emitNode("text", modifier, mapOf(ScreenNode.TEXT to text))
}

/** Minified Text. */
object W7 {
    /**
     * Text(String) as lowered code calls it: the 17 parameters of the original, then composer,
     * two changed words and the default mask (bit 1 marks the modifier a placeholder). Lowered
     * Kotlin passes the text as `String?`; null shows as empty.
     */
    @JvmStatic
    fun b(
        text: String?, modifier: s_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: n_2?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: j_2?, textAlign: i_2?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Q?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        emitText(composer, text.orEmpty(), default.arg(1, modifier, null) ?: Modifier)
    }
}
