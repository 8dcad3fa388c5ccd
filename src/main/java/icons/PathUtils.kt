package icons

import a1.i_2

/** The app's R8 outline helpers under the name these callers use (the same bodies as E1.a_2). */
object PathUtils {
    /** A new path starting at ([x], [y]). */
    @JvmStatic
    fun startPath(x: Float, y: Float): i_2 = i_2(1).moveTo(x, y) as i_2
}
