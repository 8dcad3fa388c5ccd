// Stand-in for Glance's layouts: Column, Row, Spacer, their scopes (RowScope/ColumnScope, minified q_2), Alignment and the size and padding modifiers (size modifier l_2).
package androidx.glance.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.glance.glanceContent
import androidx.glance.glanceNode
import androidx.glance.m_2

/** The scope of a Row's or a Column's content (R8 merged RowScope and ColumnScope into q_2). */
interface q_2 {
    fun m_2.defaultWeight(): m_2 = this

    /** GlanceModifier.defaultWeight(). */
    fun a(): m_2 = m_2.defaultWeight()
}

typealias RowScope = q_2
typealias ColumnScope = q_2

private object ScopeImpl : q_2

/** Alignment of children; the vertical and horizontal values are plain Ints as Java passes them. */
class Alignment private constructor() {
    object Vertical {
        const val Top = 0
        const val CenterVertically = 1
        const val Bottom = 2
    }

    object Horizontal {
        const val Start = 0
        const val CenterHorizontally = 1
        const val End = 2
    }
}

/** A width or height modifier (WidthModifier/HeightModifier). */
class l_2(@JvmField val dimension: Any?) : m_2.Element

fun m_2.fillMaxWidth(): m_2 = d(l_2(f1.e_2.a))
fun m_2.fillMaxSize(): m_2 = d(l_2(f1.e_2.a))
fun m_2.height(height: Dp): m_2 = d(l_2(height))
fun m_2.width(width: Dp): m_2 = d(l_2(width))
fun m_2.padding(all: Dp): m_2 = this
fun m_2.padding(horizontal: Dp = 0f, vertical: Dp = 0f): m_2 = this

/** Records a "column" node; the lowered form (minified U3_2.a) calls [column]. */
fun Column(
    modifier: m_2 = m_2,
    verticalAlignment: Int = Alignment.Vertical.Top,
    horizontalAlignment: Int = Alignment.Horizontal.Start,
    content: q_2.() -> Unit,
) = column(modifier, content, currentComposer)

fun Row(
    modifier: m_2 = m_2,
    horizontalAlignment: Int = Alignment.Horizontal.Start,
    verticalAlignment: Int = Alignment.Vertical.Top,
    content: q_2.() -> Unit,
) = row(modifier, content, currentComposer)

/** A gap: it shows nothing, so it records no node. */
fun Spacer(modifier: m_2 = m_2) = Unit

internal fun column(modifier: m_2?, content: Any?, composer: Composer) =
    glanceNode(composer, "column", modifier, content = glanceContent(content, composer, ScopeImpl))

internal fun row(modifier: m_2?, content: Any?, composer: Composer) =
    glanceNode(composer, "row", modifier, content = glanceContent(content, composer, ScopeImpl))
