// Stand-in for Glance's GlanceModifier (minified m_2, its companion k_2, then = d), background (BackgroundModifier b_2) and the node recording the Glance stand-in shares.
package androidx.glance

import android.content.Context
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.glance.action.ActionModifier
import androidx.glance.unit.ColorProvider

typealias GlanceModifier = m_2

/**
 * A chain of Glance modifier elements. Like the Compose stand-in, only what a user can act on
 * reaches the node tree (a click action); the other elements are kept in the chain only.
 */
interface m_2 {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    /** then. */
    fun d(other: m_2): m_2 = if (other is k_2) this else CombinedGlanceModifier(this, other)

    infix fun then(other: m_2): m_2 = d(other)

    interface Element : m_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    companion object : k_2()
}

/** The empty modifier that starts every chain; Java starts chains from [a]. */
open class k_2 : m_2 {
    override fun <R> foldIn(initial: R, operation: (R, m_2.Element) -> R): R = initial
    override fun d(other: m_2): m_2 = other
    override fun toString(): String = "GlanceModifier"

    companion object {
        @JvmField
        val a: k_2 = k_2()
    }
}

class CombinedGlanceModifier(private val outer: m_2, private val inner: m_2) : m_2 {
    override fun <R> foldIn(initial: R, operation: (R, m_2.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}

/** BackgroundModifier. */
class b_2(@JvmField val colorProvider: ColorProvider) : m_2.Element

fun m_2.background(color: Long): m_2 = d(b_2(ColorProvider(color)))

fun m_2.background(colorProvider: ColorProvider): m_2 = d(b_2(colorProvider))

/**
 * Records a Glance element as a node of [kind]: a click action of [modifier] becomes the node's
 * onClick, run with the widget's [LocalContext]; [content] runs inside the node.
 */
internal fun glanceNode(composer: Composer, kind: String, modifier: m_2?, props: Map<String, Any?> = emptyMap(), content: (() -> Unit)? = null) {
    val all = LinkedHashMap(props)
    val action = modifier?.foldIn(null as ActionModifier?) { found, element -> element as? ActionModifier ?: found }
    if (action != null) {
        val context: Context = composer.consume(LocalContext)
        all[ScreenNode.ON_CLICK] = { action.action.run(context) }
    }
    composer.emitNode(kind, all, content)
}

/** Runs composable [content] with [scope] under [composer]. */
internal fun glanceContent(content: Any?, composer: Composer, scope: Any): () -> Unit = {
    Composables.invoke(content, composer, scope)
}
