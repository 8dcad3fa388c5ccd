// Part of the Compose stand-in: NestedScrollConnection (minified a_2) and Modifier.nestedScroll. Nothing scrolls, so no connection is called.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.s_2

typealias NestedScrollConnection = a_2

/** Minified NestedScrollConnection: [n] = onPreScroll(available, source); returns what it consumed (packed). */
interface a_2 {
    fun n(available: Long, source: Int): Long = 0L
}

fun s_2.nestedScroll(connection: a_2, dispatcher: Any? = null): s_2 = this
