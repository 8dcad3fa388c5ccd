// Part of the Compose stand-in: focus (FocusManager = minified focus.f, FocusRequester = s_2, FocusDirection = c_2, focus modifiers = a_2).
package androidx.compose.ui.focus

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.s_2

typealias FocusManager = f
typealias FocusRequester = androidx.compose.ui.focus.s_2
typealias FocusDirection = c_2

/** Minified FocusManager. The stand-in has no focus owner: moving or clearing focus changes nothing on screen. */
interface f {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: c_2): Boolean

    companion object {
        /** clearFocus$default. */
        @JvmStatic
        fun a(manager: f) = manager.clearFocus(false)
    }
}

/** The focus manager of a composition: it records the last request, and nothing has focus to lose. */
class HostFocusManager : f {
    var lastMove: c_2? = null
        private set

    override fun clearFocus(force: Boolean) {
        lastMove = null
    }

    override fun moveFocus(focusDirection: c_2): Boolean {
        lastMove = focusDirection
        return false
    }
}

/** Minified FocusRequester: [b] (instance) = requestFocus; the companion's `b`/`c` are Default and Cancel. */
class s_2 {
    var requested = false
        private set

    fun requestFocus() {
        requested = true
    }

    fun b() = requestFocus()

    fun freeFocus(): Boolean = requested.also { requested = false }

    companion object {
        @JvmField val b = s_2()
        @JvmField val c = s_2()
        val Default get() = b
        val Cancel get() = c
    }
}

/** Minified boxed FocusDirection ([a] its value). */
class c_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is c_2 && other.a == a
    override fun hashCode() = a
    override fun toString() = when (a) { 1 -> "Next"; 2 -> "Previous"; 3 -> "Left"; 4 -> "Right"; 5 -> "Up"; 6 -> "Down"; 7 -> "Enter"; 8 -> "Exit"; else -> "Invalid" }

    companion object {
        val Next = c_2(1)
        val Previous = c_2(2)
        val Left = c_2(3)
        val Right = c_2(4)
        val Up = c_2(5)
        val Down = c_2(6)
        val Enter = c_2(7)
        val Exit = c_2(8)
    }
}

/** Focus modifiers do nothing on screen: the modifier is unchanged. */
fun s_2.focusRequester(focusRequester: androidx.compose.ui.focus.s_2): s_2 = this
fun s_2.onFocusChanged(onFocusChanged: (Any) -> Unit): s_2 = this
fun s_2.focusable(): s_2 = this

/** Minified focus helpers. */
object a_2 {
    /** Modifier.focusRequester. */
    @JvmStatic
    fun k(modifier: s_2, requester: androidx.compose.ui.focus.s_2): s_2 = modifier.focusRequester(requester)

    /** The android focus direction (View.FOCUS_*) of a Compose one, or null. */
    @JvmStatic
    fun K(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD; 2 -> View.FOCUS_BACKWARD; 3 -> View.FOCUS_LEFT; 4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP; 6 -> View.FOCUS_DOWN; else -> null
    }

    /** Requests focus for an interop [view]. */
    @JvmStatic
    fun F(view: View, direction: Int?, rect: Rect?): Boolean =
        if (direction == null) view.requestFocus() else view.requestFocus(direction, rect)
}
