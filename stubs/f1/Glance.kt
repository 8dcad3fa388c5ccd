// Stand-in for Glance's FixedColorProvider (h_2) and Dimension (e_2, its a = Dimension.Fill), as R8 moved them to f1.
package f1

import androidx.glance.unit.ColorProvider

class h_2(override val color: Long) : ColorProvider {
    override fun equals(other: Any?): Boolean = other is h_2 && other.color == color
    override fun hashCode(): Int = color.hashCode()
}

/** A dimension of a Glance element's size. */
class e_2 private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        /** Dimension.Fill. */
        @JvmField
        val a = e_2("Fill")
    }
}
