/*
 * Passes each key event to an optional filter, wrapping it in a KeyEventWrapper first:
 * dispatchKeyEvent uses primaryFilter and onPreKeyEvent uses secondaryFilter. The filter's result
 * is cast to Boolean and returned, and a null filter returns false.
 */
package key

import android.view.KeyEvent

import androidx.compose.ui.r_2

import functions.Consumer

import kotlin.jvm.internal.m_2

class KeyEventHandler : r_2(), KeyEventListener {

    var primaryFilter: Consumer? = null

    var secondaryFilter: m_2? = null

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val filter = primaryFilter
        return if (filter != null) {
            filter.invoke(KeyEventWrapper(event)) as Boolean
        } else {
            false
        }
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        val filter = this.secondaryFilter
        return if (filter != null) {
            (filter as Consumer).invoke(KeyEventWrapper(event)) as Boolean
        } else {
            false
        }
    }
}
