// Stand-in for Compose's PointerInputEvent (minified A4.a_2): the pointers of one platform event.
package A4

import androidx.compose.ui.input.pointer.u_2

class a_2(@JvmField val N: List<u_2>)
