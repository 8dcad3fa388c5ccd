// Part of the Compose stand-in: SemanticsNode (minified q_2) and SemanticsProperties keys (minified t), which the app's merged comparators read.
package androidx.compose.ui.semantics

import androidx.compose.ui.node.J_2

/** A semantics property key. */
class SemanticsPropertyKey<T>(val name: String) {
    override fun toString() = name
}

/** Minified SemanticsConfiguration: [c] its property map. */
class SemanticsConfiguration {
    @JvmField val c: MutableMap<SemanticsPropertyKey<*>, Any?> = LinkedHashMap()
}

/** Minified SemanticsNode: [c] layout node, [d] unmerged configuration, [g] id. */
class q_2(@JvmField val c: J_2, @JvmField val d: SemanticsConfiguration, @JvmField val g: Int)

/** Minified SemanticsProperties: [n] = TraversalIndex. */
object t {
    @JvmField val n = SemanticsPropertyKey<Float>("TraversalIndex")
}
