package composeutil

import E1.a_2
import a1.i_2
import androidx.compose.runtime.Composer

/** The app's R8 outline helpers under the name these callers use (the same bodies as E1.a_2). */
object ComposeHelpers {
    /** Sets the layout node's composite key hash (see E1.a_2.u). */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) = a_2.u(hash, composer, sameHash, setter)

    /** A new path starting at ([x], [y]). */
    @JvmStatic
    fun startPath(x: Float, y: Float): i_2 = i_2(1).moveTo(x, y) as i_2

    /** Lines to ([x1], [y1]), then [x2] across and [y2] down, and closes the subpath. */
    @JvmStatic
    fun closeBar(path: i_2, x1: Float, y1: Float, x2: Float, y2: Float) = a_2.x(path, x1, y1, x2, y2)
}
