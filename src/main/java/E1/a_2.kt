package E1

import a1.i_2
import androidx.compose.runtime.Composer

/**
 * The app's R8 outline class: bodies the minifier pulled out of the composables and icon
 * builders, called with their arguments in place of the inlined steps.
 */
object a_2 {
    /** Sets the layout node's composite key hash: remembers [hash] and hands it to [setter]. */
    @JvmStatic
    fun u(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) =
        androidx.compose.runtime.e_2.updateCompositeKeyHash(hash, composer, sameHash, setter)

    /** A new path starting at ([x], [y]). */
    @JvmStatic
    fun g(x: Float, y: Float): i_2 = i_2(1).moveTo(x, y)

    /** A new path starting at ([x1], [y1]) with a line to ([x2], [y2]). */
    @JvmStatic
    fun h(x1: Float, y1: Float, x2: Float, y2: Float): i_2 = g(x1, y1).lineTo(x2, y2)

    /** Lines to ([x1], [y1]) and ([x2], [y2]), then closes the subpath. */
    @JvmStatic
    fun A(path: i_2, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1).lineTo(x2, y2).close()
    }

    /** Closes the subpath, starts another at ([x1], [y1]) and lines to ([x2], [y2]). */
    @JvmStatic
    fun v(path: i_2, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.close().moveTo(x1, y1).lineTo(x2, y2)
    }

    /** Lines to ([x], [y]), then [dx] across and [dy] down, and closes the subpath. */
    @JvmStatic
    fun x(path: i_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy).close()
    }

    /** Starts a subpath at ([x], [y]), then goes [dx] across and [dy] down. */
    @JvmStatic
    fun y(path: i_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)
    }
}
