// Part of the Compose stand-in: Compose's KeyEvent (boxed), its type and the key-input node, under the names the app's files use.
package key

import android.view.KeyEvent

/** A Compose KeyEvent: the platform [event]. */
class KeyEventWrapper(val event: KeyEvent)

/** KeyEvent.type: 1 KeyUp, 2 KeyDown, 0 Unknown (Compose's numbering). */
object KeyEventTypes {
    @JvmStatic
    fun typeOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

/** KeyInputModifierNode: a node offered key events before ([onPreKeyEvent]) and after its children. */
interface KeyEventListener {
    fun dispatchKeyEvent(event: KeyEvent): Boolean
    fun onPreKeyEvent(event: KeyEvent): Boolean
}
