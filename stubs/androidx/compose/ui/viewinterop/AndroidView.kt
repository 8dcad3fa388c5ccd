// Part of the Compose stand-in: AndroidView (records an "android_view" node holding the view it made) and the interop focus helpers (minified q_2, v_2).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.s_2

/**
 * Makes the view once per place in the composition ([factory]), runs [update] on it every
 * composition, and records an "android_view" node whose `view` property is the view itself.
 */
fun <T : View> AndroidView(factory: (Context) -> T, modifier: s_2 = s_2, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    currentComposer.emitNode("android_view", modifier, mapOf("view" to view, "viewClass" to view.javaClass.simpleName))
}

/** Minified interop focus node: the view it holds, its [owner] (host view) and [Z] the child that last had focus. */
class v_2(@JvmField val view: View, @JvmField val owner: Any) {
    @JvmField var Z: View? = null
}

/** Minified interop helpers. */
object q_2 {
    /** The view of an interop node. */
    @JvmStatic
    fun e(node: v_2): View = node.view

    /** The focused rect of [view] in [host]'s coordinates. */
    @JvmStatic
    fun d(owner: Any?, host: View, view: View): Rect {
        val rect = Rect()
        view.getDrawingRect(rect)
        if (host is ViewGroup && view !== host) host.offsetDescendantRectToMyCoords(view, rect)
        return rect
    }

    /** Whether [descendant] is [view] or inside it. */
    @JvmStatic
    fun c(view: View, descendant: View): Boolean {
        var current: Any? = descendant
        while (current is View) {
            if (current === view) return true
            current = current.parent
        }
        return false
    }
}
