package outlines

import E1.a_2
import a1.i_2
import androidx.compose.runtime.Composer

/** The app's R8 outline helpers under the name these callers use (the same bodies as E1.a_2). */
object ComposeOutlines {
    /** Sets the layout node's composite key hash (see E1.a_2.u). */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) = a_2.u(hash, composer, sameHash, setter)

    /** A new path starting at ([x1], [y1]) with a line to ([x2], [y2]). */
    @JvmStatic
    fun newPath(x1: Float, y1: Float, x2: Float, y2: Float): i_2 = i_2(1).moveTo(x1, y1).lineTo(x2, y2) as i_2

    /** Closes the subpath, starts another at ([x1], [y1]) and lines to ([x2], [y2]). */
    @JvmStatic
    fun startSubpath(path: i_2, x1: Float, y1: Float, x2: Float, y2: Float) = a_2.v(path, x1, y1, x2, y2)

    /** Lines to ([x1], [y1]) and ([x2], [y2]), then closes the subpath. */
    @JvmStatic
    fun finishSubpath(path: i_2, x1: Float, y1: Float, x2: Float, y2: Float) = a_2.A(path, x1, y1, x2, y2)
}
