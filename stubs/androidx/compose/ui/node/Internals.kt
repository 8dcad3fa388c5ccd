// Part of the Compose stand-in: layout-node internals that the app's merged classes touch (LayoutNode J_2, its draw scope L_2, requireOwner i_2).
package androidx.compose.ui.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Minified LayoutNode: its node chain [j0] (whose outer coordinator carries the zIndex) and place order [t]. */
class J_2(placeOrder: Int = 0, zIndex: Float = 0f, @JvmField val owner: Any? = null) {
    class Coordinator(@JvmField var k0: Float)
    class NodeChain(@JvmField val r: Coordinator)

    @JvmField val j0 = NodeChain(Coordinator(zIndex))
    private val order = placeOrder
    var remeasureRequests = 0
        private set

    fun t(): Int = order
    fun k() { remeasureRequests++ }

    companion object {
        /** ZComparator: by zIndex, then by place order. */
        @JvmField
        val x0: Comparator<J_2> = compareBy<J_2> { it.j0.r.k0 }.thenBy { it.t() }
    }
}

/** Minified LayoutNodeDrawScope: [b] = drawContent. */
interface L_2 : ContentDrawScope {
    fun b() = drawContent()
}

/** Minified node helpers: [w] = requireOwner, the host view of an interop node. */
object i_2 {
    @JvmStatic
    fun w(node: Any): Any = (node as androidx.compose.ui.viewinterop.v_2).owner
}
