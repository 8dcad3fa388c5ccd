package vectors

/** The app's R8 outline helpers under the name these callers use (the same bodies as E1.a_2). */
object UrlUtils {
    /** A new path starting at ([x1], [y1]) with a line to ([x2], [y2]). */
    @JvmStatic
    fun pathStart(x1: Float, y1: Float, x2: Float, y2: Float): paths.PathBuilder = paths.PathBuilder(1).moveTo(x1, y1).lineTo(x2, y2) as paths.PathBuilder
}
