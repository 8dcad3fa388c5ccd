// Stand-in for Glance's Text, TextStyle (minified g_2) and FontWeight (minified b_2).
package androidx.glance.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.TextUnit
import androidx.glance.glanceNode
import androidx.glance.m_2
import androidx.glance.unit.ColorProvider

typealias TextStyle = g_2
typealias FontWeight = b_2

/** FontWeight, a box of its weight. */
class b_2(@JvmField val value: Int) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.value == value
    override fun hashCode(): Int = value

    companion object {
        @JvmField val Normal = b_2(400)
        @JvmField val Medium = b_2(500)
        @JvmField val Bold = b_2(700)
    }
}

/** TextStyle; the font size is a boxed TextUnit. */
class g_2(
    @JvmField val color: ColorProvider? = null,
    @JvmField val fontSize: v0.m_2? = null,
    @JvmField val fontWeight: b_2? = null,
) {
    /** The size as a packed TextUnit, the form Kotlin code writes (`12.sp`). */
    constructor(color: ColorProvider? = null, fontSize: TextUnit, fontWeight: b_2? = null) : this(color, v0.m_2(fontSize), fontWeight)

    /** Java's form: the later parameters left at their defaults. */
    constructor(color: ColorProvider?, fontSize: v0.m_2?, fontWeight: b_2?, defaults: Int) : this(color, fontSize, fontWeight)
}

/** Records a "text" node; the lowered form (minified a4_2.a) calls [text]. */
fun Text(text: String, modifier: m_2 = m_2, style: g_2? = null, maxLines: Int = Int.MAX_VALUE) =
    text(text, modifier, currentComposer)

internal fun text(text: String, modifier: m_2?, composer: Composer) =
    glanceNode(composer, "text", modifier, mapOf(ScreenNode.TEXT to text))
