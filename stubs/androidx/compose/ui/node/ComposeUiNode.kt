// Part of the Compose stand-in: ComposeUiNode's node factory and setters (minified m_2), and how UI stand-ins emit a node with a Modifier.
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.nodeProps
import androidx.compose.ui.s_2

/**
 * The lowered layout-node sequence (`composer.m(m_2.b)` / `j0()`, then `e_2.X(composer, m_2.f,
 * policy)`, `m_2.e` locals, `m_2.g` key hash, `m_2.d` modifier) builds a [ScreenNode]: its kind
 * comes from the measure policy, and the actionable parts of the modifier land on it.
 */
object m_2 {
    /** ComposeUiNode.Constructor. */
    @JvmField
    val b: () -> ScreenNode = { ScreenNode("layout") }

    /** ComposeUiNode.SetMeasurePolicy: the node becomes a column, row, box, ... */
    @JvmField
    val f: (ScreenNode, Any?) -> Unit = { node, policy ->
        if (policy is MeasurePolicy) {
            node.kind = policy.nodeKind
            node.props.putAll(policy.nodeProps)
        }
    }

    /** ComposeUiNode.SetResolvedCompositionLocals (nothing to keep). */
    @JvmField
    val e: (ScreenNode, Any?) -> Unit = { _, _ -> }

    /** ComposeUiNode.SetCompositeKeyHash (nothing to keep). */
    @JvmField
    val g: (ScreenNode, Any?) -> Unit = { _, _ -> }

    /** ComposeUiNode.SetModifier: what a user can act on (clickable, testTag, ...) lands on the node. */
    @JvmField
    val d: (ScreenNode, Any?) -> Unit = { node, modifier ->
        if (modifier is s_2) node.props.putAll(modifier.nodeProps())
    }
}

/** Real-name ComposeUiNode: the same factory and setters as [m_2]. */
interface ComposeUiNode {
    companion object {
        val Constructor: () -> ScreenNode get() = m_2.b
        val SetMeasurePolicy: (ScreenNode, Any?) -> Unit get() = m_2.f
        val SetResolvedCompositionLocals: (ScreenNode, Any?) -> Unit get() = m_2.e
        val SetCompositeKeyHash: (ScreenNode, Any?) -> Unit get() = m_2.g
        val SetModifier: (ScreenNode, Any?) -> Unit get() = m_2.d
    }
}

/**
 * Records a node of [kind] carrying the actionable parts of [modifier] plus [props] (which win),
 * and runs [content] inside it: how source-style UI stand-ins (Box, Text, Button, ...) emit.
 */
fun Composer.emitNode(kind: String, modifier: s_2, props: Map<String, Any?> = emptyMap(), content: (() -> Unit)? = null): ScreenNode =
    emitNode(kind, modifier.nodeProps() + props, content)
