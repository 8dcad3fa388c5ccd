// Part of the Compose stand-in: AndroidComposeView (minified C_2), the host View that interop and focus code reach.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** The compose host view: frame listeners [c1], the focused rect [t], its focus owner, and screen-to-local. */
class C_2(context: Context) : ViewGroup(context) {
    /** End-apply listeners (minified MutableVector: [ListenerVector.j] contains, [ListenerVector.c] add). */
    @JvmField val c1 = ListenerVector()

    /** The focus owner of this view (the view itself here). */
    val focusOwner: Any get() = this

    var focusedRect: a0.d_2? = null

    /** The bounds of the focused node, when one has them. */
    fun t(): a0.d_2? = focusedRect

    /** screenToLocal: a packed position on screen to one in this view. */
    fun B(positionOnScreen: Long): Long {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return a0.packFloats(a0.c_2.e(positionOnScreen) - location[0], a0.c_2.f(positionOnScreen) - location[1])
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    class ListenerVector {
        private val items = ArrayList<Any?>()
        fun j(item: Any?): Boolean = item in items
        fun c(item: Any?): Boolean = items.add(item)
        fun toList(): List<Any?> = items.toList()
    }
}
