// Part of the Compose stand-in: RoundedCornerShape (O.d_2) and the RoundedCornerShapeKt factories (O.e_2) under the names R8 gave them, with the app's own names for the same factories.
package O

/** A shape with rounded corners, all of one [corner] size ("12.0dp", "50%"). Nothing is drawn; it names itself. */
open class d_2 internal constructor(corner: String) : shape.CornerShape(corner)

/** RoundedCornerShape factories: [b] and `rounded` take dp, [a] and `circle`/`pill`/`dot` are CircleShape. */
object e_2 {
    @JvmField val a: d_2 = d_2("50%")

    @JvmStatic fun b(size: Float): d_2 = d_2("${size}dp")
    fun b(size: Number): d_2 = b(size.toFloat())

    fun rounded(size: Float): d_2 = b(size)
    fun rounded(size: Number): d_2 = b(size.toFloat())

    val circle: d_2 get() = a
    val pill: d_2 get() = a
    val dot: d_2 get() = a
    val fabShape: d_2 get() = a
    fun clipShape(): d_2 = a
}
