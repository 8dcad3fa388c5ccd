package util

import E1.a_2
import a1.i_2
import androidx.compose.runtime.Composer

/** The app's R8 outline helpers under the name these callers use (the same bodies as E1.a_2). */
object UrlUtils {
    /** Sets the layout node's composite key hash (see E1.a_2.u). */
    @JvmStatic
    fun updateCompoundKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) = a_2.u(hash, composer, sameHash, setter)

    /** Sets the layout node's composite key hash (see E1.a_2.u). */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) = a_2.u(hash, composer, sameHash, setter)

    /** Sets the layout node's composite key hash (see E1.a_2.u). */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) = a_2.u(hash, composer, sameHash, setter)

    /** Sets the layout node's composite key hash (see E1.a_2.u). */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) = a_2.u(hash, composer, sameHash, setter)

    /** [first] followed by [second]. */
    @JvmStatic
    fun concat(first: Any?, second: Any?): String = first.toString() + second

    /** [builder] with [first] and [second] appended, as a String. */
    @JvmStatic
    fun concat(builder: StringBuilder, first: Any?, second: Any?): String = builder.append(first).append(second).toString()

    /** The three parts joined. */
    @JvmStatic
    fun concat3(first: Any?, second: Any?, third: Any?): String = first.toString() + second + third

    /** [builder] with [list] and [suffix] appended, as a String. */
    @JvmStatic
    fun appendList(builder: StringBuilder, list: Any?, suffix: String): String = builder.append(list).append(suffix).toString()

    /** A new path starting at ([x], [y]). */
    @JvmStatic
    fun startPathAt(x: Float, y: Float): i_2 = i_2(1).moveTo(x, y) as i_2

    /** A new path starting at ([x1], [y1]) with a line to ([x2], [y2]). */
    @JvmStatic
    fun pathStartingAt(x1: Float, y1: Float, x2: Float, y2: Float): i_2 = i_2(1).moveTo(x1, y1).lineTo(x2, y2) as i_2

    /** A new path starting at ([x1], [y1]) with a line to ([x2], [y2]). */
    @JvmStatic
    fun beginPath(x1: Float, y1: Float, x2: Float, y2: Float): paths.PathSteps = paths.PathSteps(1).moveTo(x1, y1).lineTo(x2, y2) as paths.PathSteps

    /** Lines to ([x1], [y1]) and ([x2], [y2]), then closes the subpath. */
    @JvmStatic
    fun finishPath(path: i_2, x1: Float, y1: Float, x2: Float, y2: Float) = a_2.A(path, x1, y1, x2, y2)

    /** Closes the subpath, starts another at ([x1], [y1]) and lines to ([x2], [y2]). */
    @JvmStatic
    fun pathCloseAndLine(path: i_2, x1: Float, y1: Float, x2: Float, y2: Float) = a_2.v(path, x1, y1, x2, y2)

    /** Lines to ([x1], [y1]), then [x2] across and [y2] down, and closes the subpath. */
    @JvmStatic
    fun pathEdges(path: i_2, x1: Float, y1: Float, x2: Float, y2: Float) = a_2.x(path, x1, y1, x2, y2)

    /** Starts a subpath at ([x1], [y1]), then goes [x2] across and [y2] down. */
    @JvmStatic
    fun pathMoveAndLine(path: i_2, x1: Float, y1: Float, x2: Float, y2: Float) = a_2.y(path, x1, y1, x2, y2)
}
