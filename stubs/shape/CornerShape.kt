// Part of the Compose stand-in: RoundedCornerShape under the app's name shape.CornerShape (the base of O.d_2), and the factories under shape.CornerShapes/ShapeFactory/Shapes (all O.e_2).
package shape

import androidx.compose.ui.graphics.Shape

open class CornerShape(private val corner: String) : Shape {
    override fun equals(other: Any?) = other is CornerShape && other.corner == corner
    override fun hashCode() = corner.hashCode()
    override fun toString() = "RoundedCornerShape($corner)"
}

/** The factories, as a class for Java callers. */
object CornerShapes {
    @JvmStatic fun rounded(size: Float): O.d_2 = O.e_2.b(size)
    fun rounded(size: Number): O.d_2 = O.e_2.b(size)
}

typealias ShapeFactory = O.e_2
typealias Shapes = O.e_2
