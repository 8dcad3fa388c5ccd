package shapes

import E1.a_2
import a1.i_2

/** The app's R8 outline helpers under the name these callers use (the same bodies as E1.a_2). */
object PathSupport {
    /** Starts a subpath at ([x1], [y1]), then goes [x2] across and [y2] down. */
    @JvmStatic
    fun moveAndLine(path: i_2, x1: Float, y1: Float, x2: Float, y2: Float) = a_2.y(path, x1, y1, x2, y2)
}
