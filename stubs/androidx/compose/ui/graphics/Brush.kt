// Part of the Compose stand-in: Brush, SolidColor (minified a0_2) and LinearGradient (minified J_2).
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

/** Paint for backgrounds, borders and text. Colours are packed Longs, boxed ones ([x_2]) accepted. */
abstract class Brush {
    companion object {
        fun linearGradient(colors: List<Any>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite, tileMode: Int = 0): Brush =
            J_2(colors, null, start.a, end.a)

        fun linearGradient(vararg colorStops: Pair<Float, Any>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite, tileMode: Int = 0): Brush =
            J_2(colorStops.map { it.second }, colorStops.map { it.first }, start.a, end.a)

        fun horizontalGradient(colors: List<Any>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0): Brush =
            J_2(colors, null, a0.packFloats(startX, 0f), a0.packFloats(endX, 0f))

        fun verticalGradient(colors: List<Any>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0): Brush =
            J_2(colors, null, a0.packFloats(0f, startY), a0.packFloats(0f, endY))

        fun radialGradient(colors: List<Any>, center: Offset = Offset.Unspecified, radius: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0): Brush =
            RadialGradient(colors.mapNotNull { colorOf(it) }, center, radius)
    }
}

/** Minified SolidColor. */
class a0_2(@JvmField val a: Long) : Brush() {
    val value: Color get() = a
    override fun toString() = "SolidColor(${colorName(a)})"
}

typealias SolidColor = a0_2

/** Minified LinearGradient: colours (packed or boxed), optional stops, packed start and end offsets. */
class J_2(colors: List<*>, stops: List<Float>?, @JvmField val start: Long, @JvmField val end: Long) : Brush() {
    val colors: List<Color> = colors.mapNotNull { colorOf(it) }
    val stops: List<Float>? = stops

    override fun toString() = "LinearGradient(${colors.joinToString { colorName(it) }})"
}

typealias LinearGradient = J_2

class RadialGradient(val colors: List<Color>, val center: Offset, val radius: Float) : Brush() {
    override fun toString() = "RadialGradient(${colors.joinToString { colorName(it) }})"
}
