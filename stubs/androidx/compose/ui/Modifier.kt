// Part of the Compose stand-in: Modifier (minified s_2, its companion p_2, Modifier.Node r_2, materializeModifier a_2).
package androidx.compose.ui

import androidx.compose.runtime.Composer

/** Real-name Modifier; the same interface as the minified `s_2`. */
typealias Modifier = s_2

/**
 * A chain of modifier elements. Only what a user can act on is kept (elements of [NodeProps]:
 * clickable, toggleable, testTag, contentDescription); every other modifier returns its receiver.
 * `h` is the minified `then`.
 */
interface s_2 {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean = foldIn(false) { found, element -> found || predicate(element) }

    infix fun then(other: s_2): s_2 = if (other is p_2) this else CombinedModifier(this, other)
    fun h(other: s_2): s_2 = then(other)

    /** One link of the chain. */
    interface Element : s_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    /** Modifier.Node: the base of node-backed modifiers (minified `r_2`). */
    abstract class Node

    /** The empty modifier that starts every chain (`Modifier`); the minified companion is [p_2.c]. */
    companion object : p_2()
}

/** Minified Modifier.Companion: the empty modifier. Java starts chains from [c]. */
open class p_2 : s_2 {
    override fun <R> foldIn(initial: R, operation: (R, s_2.Element) -> R): R = initial
    override fun then(other: s_2): s_2 = other
    override fun equals(other: Any?): Boolean = other is p_2
    override fun hashCode(): Int = 0
    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val c: p_2 = p_2()
    }
}

/** Two chains joined by [s_2.then]. */
class CombinedModifier(private val outer: s_2, private val inner: s_2) : s_2 {
    override fun <R> foldIn(initial: R, operation: (R, s_2.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun equals(other: Any?): Boolean = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()
}

/**
 * An element that sets properties (keys of [androidx.compose.runtime.ScreenNode]) on the node
 * the modifier is applied to: what a user can act on or find a node by.
 */
class NodeProps(val props: Map<String, Any?>) : s_2.Element {
    override fun toString(): String = "NodeProps$props"
}

/** The node properties of this chain, later elements overriding earlier ones. */
fun s_2.nodeProps(): Map<String, Any?> =
    foldIn(LinkedHashMap<String, Any?>()) { acc, element -> if (element is NodeProps) acc.putAll(element.props); acc }

/** Adds [props] to the node this modifier lands on. */
fun s_2.withNodeProps(vararg props: Pair<String, Any?>): s_2 = then(NodeProps(mapOf(*props)))

/** A modifier built when it is applied, in the composition ([composed]). */
class ComposedModifier(val factory: s_2.() -> s_2) : s_2.Element

fun s_2.composed(inspectorInfo: Any? = null, factory: s_2.() -> s_2): s_2 = then(ComposedModifier(factory))

/** Minified Modifier.Node (KeyInputNode and friends extend it). */
abstract class r_2 : s_2.Node()

/** Holder of materializeModifier. */
object a_2 {
    /** materializeModifier: the chain with each [composed] element replaced by what its factory builds. */
    @JvmStatic
    fun c(composer: Composer, modifier: s_2): s_2 {
        if (!modifier.any { it is ComposedModifier }) return modifier
        return modifier.foldIn(p_2.c as s_2) { acc, element ->
            acc.then(if (element is ComposedModifier) c(composer, element.factory(s_2)) else element)
        }
    }
}
