// Part of the Compose stand-in: Alignment (minified b_2) and Alignment.Horizontal (minified h_2).
package androidx.compose.ui

/** Real-name Alignment; the same interface as the minified `b_2`. */
typealias Alignment = b_2

/**
 * Where content sits in its box: a horizontal and a vertical bias in -1..1, as in Compose.
 * The stand-in lays nothing out; an alignment only names itself in the screen tree.
 * Java reads the constants by their minified names (`b_2.W` = CenterVertically, …).
 */
abstract class b_2 {
    /** Alignment.Vertical: Top, CenterVertically, Bottom. */
    interface Vertical {
        val bias: Float
    }

    companion object {
        @JvmField val c: b_2 = BiasAlignment(-1f, -1f, "TopStart")
        @JvmField val Q: b_2 = BiasAlignment(0f, 0f, "Center")
        @JvmField val U: b_2 = BiasAlignment(1f, 1f, "BottomEnd")
        @JvmField val V: Vertical = BiasAlignment.VerticalBias(-1f, "Top")
        @JvmField val W: Vertical = BiasAlignment.VerticalBias(0f, "CenterVertically")
        @JvmField val Y: h_2 = BiasAlignment.HorizontalBias(-1f, "Start")
        @JvmField val Z: h_2 = BiasAlignment.HorizontalBias(0f, "CenterHorizontally")
        @JvmField val a0: h_2 = BiasAlignment.HorizontalBias(1f, "End")

        val TopStart: b_2 get() = c
        val TopCenter: b_2 = BiasAlignment(0f, -1f, "TopCenter")
        val TopEnd: b_2 = BiasAlignment(1f, -1f, "TopEnd")
        val CenterStart: b_2 = BiasAlignment(-1f, 0f, "CenterStart")
        val Center: b_2 get() = Q
        val CenterEnd: b_2 = BiasAlignment(1f, 0f, "CenterEnd")
        val BottomStart: b_2 = BiasAlignment(-1f, 1f, "BottomStart")
        val BottomCenter: b_2 = BiasAlignment(0f, 1f, "BottomCenter")
        val BottomEnd: b_2 get() = U
        val Top: Vertical get() = V
        val CenterVertically: Vertical get() = W
        val Bottom: Vertical = BiasAlignment.VerticalBias(1f, "Bottom")
        val Start: h_2 get() = Y
        val CenterHorizontally: h_2 get() = Z
        val End: h_2 get() = a0
    }
}

/** Minified Alignment.Horizontal: Start, CenterHorizontally, End. */
interface h_2 {
    val bias: Float
}

/** An alignment by bias, named as Compose names it. */
data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float, private val name: String) : b_2() {
    override fun toString(): String = name

    data class HorizontalBias(override val bias: Float, private val name: String) : h_2 {
        override fun toString(): String = name
    }

    data class VerticalBias(override val bias: Float, private val name: String) : b_2.Vertical {
        override fun toString(): String = name
    }
}
