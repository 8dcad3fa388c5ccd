// Part of the Compose stand-in: TextStyle (minified Q) with its R8-trimmed Java constructor and copy$default (Q.a).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.i_2
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitUnspecified

/** Real-name TextStyle; the same class as the minified `Q`. */
typealias TextStyle = Q

/** How text looks. Colours and sizes are the packed Longs Compose uses (unspecified by default). */
class Q(
    val color: Color = UNSPECIFIED_COLOR,
    val fontSize: TextUnit = TextUnitUnspecified,
    val fontWeight: n_2? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnitUnspecified,
    val background: Color = UNSPECIFIED_COLOR,
    val textDecoration: TextDecoration? = null,
    val textAlign: i_2? = null,
    val lineHeight: TextUnit = TextUnitUnspecified,
    val brush: Brush? = null,
    val fontStyle: Any? = null,
) {
    /**
     * The R8-trimmed constructor Java calls: `Q(color, fontSize, fontWeight, letterSpacing, _,
     * lineHeight, default)`; a set bit of [default] (bit 0 color, 1 fontSize, 2 fontWeight,
     * 7 letterSpacing, 17 lineHeight) leaves that property unspecified.
     */
    constructor(color: Long, fontSize: Long, fontWeight: n_2?, letterSpacing: Long, unused: Long, lineHeight: Long, default: Int) : this(
        color = if (default and 1 != 0) UNSPECIFIED_COLOR else color,
        fontSize = if (default and 2 != 0) TextUnitUnspecified else fontSize,
        fontWeight = if (default and 4 != 0) null else fontWeight,
        letterSpacing = if (default and 0x80 != 0) TextUnitUnspecified else letterSpacing,
        lineHeight = if (default and 0x20000 != 0) TextUnitUnspecified else lineHeight,
    )

    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: n_2? = this.fontWeight,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        background: Color = this.background,
        textDecoration: TextDecoration? = this.textDecoration,
        textAlign: i_2? = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
        brush: Brush? = this.brush,
        fontStyle: Any? = this.fontStyle,
    ) = Q(color, fontSize, fontWeight, fontFamily, letterSpacing, background, textDecoration, textAlign, lineHeight, brush, fontStyle)

    /** This style with the specified properties of [other] on top. */
    fun merge(other: Q?): Q = if (other == null) this else Q(
        if (other.color != UNSPECIFIED_COLOR) other.color else color,
        if (other.fontSize != TextUnitUnspecified) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight,
        other.fontFamily ?: fontFamily,
        if (other.letterSpacing != TextUnitUnspecified) other.letterSpacing else letterSpacing,
        if (other.background != UNSPECIFIED_COLOR) other.background else background,
        other.textDecoration ?: textDecoration,
        other.textAlign ?: textAlign,
        if (other.lineHeight != TextUnitUnspecified) other.lineHeight else lineHeight,
        other.brush ?: brush,
        other.fontStyle ?: fontStyle,
    )

    override fun equals(other: Any?) = other is Q && other.color == color && other.fontSize == fontSize &&
        other.fontWeight == fontWeight && other.fontFamily == fontFamily && other.letterSpacing == letterSpacing &&
        other.background == background && other.textDecoration == textDecoration && other.textAlign == textAlign &&
        other.lineHeight == lineHeight && other.brush == brush && other.fontStyle == fontStyle

    override fun hashCode() = listOf(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight).hashCode()

    companion object {
        private const val UNSPECIFIED_COLOR = 16L

        val Default = Q()

        /**
         * copy$default (R8-trimmed): `a(style, color, fontSize, fontWeight, fontFamily,
         * letterSpacing, lineHeight, textAlign, default)`; a set bit (0, 1, 2, 5, 7, 17, 15) keeps
         * the style's own value.
         */
        @JvmStatic
        fun a(style: Q, color: Long, fontSize: Long, fontWeight: n_2?, fontFamily: FontFamily?, letterSpacing: Long,
              lineHeight: Long, textAlign: i_2?, default: Int): Q = style.copy(
            color = if (default and 1 != 0) style.color else color,
            fontSize = if (default and 2 != 0) style.fontSize else fontSize,
            fontWeight = if (default and 4 != 0) style.fontWeight else fontWeight,
            fontFamily = if (default and 0x20 != 0) style.fontFamily else fontFamily,
            letterSpacing = if (default and 0x80 != 0) style.letterSpacing else letterSpacing,
            lineHeight = if (default and 0x20000 != 0) style.lineHeight else lineHeight,
            textAlign = if (default and 0x8000 != 0) style.textAlign else textAlign,
        )
    }
}

