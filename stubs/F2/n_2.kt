// Stand-in for Compose's InternalPointerEvent (minified F2.n_2): the pointer changes of one event by pointer id, and the event they came from.
package F2

import androidx.collection.q_2
import androidx.compose.ui.input.pointer.s_2

class n_2(@JvmField val a: q_2<s_2>, @JvmField val b: A4.a_2)
