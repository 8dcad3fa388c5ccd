package icons

/** The app's R8 outline helpers under the name these callers use (the same bodies as E1.a_2). */
object IconPaths {
    /** A new path starting at ([x], [y]). */
    @JvmStatic
    fun startAt(x: Float, y: Float): paths.IconPathBuilder = paths.IconPathBuilder(1).moveTo(x, y) as paths.IconPathBuilder
}
