// Part of the Compose stand-in: Color (unboxed a Long as in Compose; boxed the minified x_2) and its helpers (minified F_2).
@file:JvmName("ColorKt")

package androidx.compose.ui.graphics

/**
 * A colour is its packed Long, as Compose packs an sRGB colour: the ARGB int in the high 32 bits.
 * Kotlin code mixes the Java colour fields (`long`) with `Color` values, so the real name is that
 * Long; [x_2] is the box where a colour stands as an object (lists, pairs, nullable fields).
 */
typealias Color = Long

/** The packed colour of an ARGB int. */
fun Color(color: Int): Color = (color.toLong() and 0xffffffffL) shl 32

/** The packed colour of an ARGB value given as a Long (0xFFRRGGBB). */
fun Color(color: Long): Color = (color and 0xffffffffL) shl 32

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha and 0xFF) shl 24) or ((red and 0xFF) shl 16) or ((green and 0xFF) shl 8) or (blue and 0xFF))

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color(channel(red), channel(green), channel(blue), channel(alpha))

private fun channel(value: Float): Int = (value.coerceIn(0f, 1f) * 255f + 0.5f).toInt()

/** The ARGB int of a packed colour. */
fun Color.toArgb(): Int = (this ushr 32).toInt()

val Color.alpha: Float get() = ((toArgb() ushr 24) and 0xFF) / 255f
val Color.red: Float get() = ((toArgb() shr 16) and 0xFF) / 255f
val Color.green: Float get() = ((toArgb() shr 8) and 0xFF) / 255f
val Color.blue: Float get() = (toArgb() and 0xFF) / 255f

fun Color.copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
    Color(red, green, blue, alpha)

val Color.isSpecified: Boolean get() = this != x_2.j
val Color.isUnspecified: Boolean get() = this == x_2.j

val Long.Companion.Black: Color get() = x_2.b
val Long.Companion.White: Color get() = x_2.c
val Long.Companion.Transparent: Color get() = x_2.f
val Long.Companion.Unspecified: Color get() = x_2.j
val Long.Companion.Red: Color get() = Color(0xFFFF0000)
val Long.Companion.Green: Color get() = Color(0xFF00FF00)
val Long.Companion.Blue: Color get() = Color(0xFF0000FF)
val Long.Companion.Gray: Color get() = Color(0xFF888888)
val Long.Companion.LightGray: Color get() = Color(0xFFCCCCCC)
val Long.Companion.DarkGray: Color get() = Color(0xFF444444)
val Long.Companion.Yellow: Color get() = Color(0xFFFFFF00)

/** "#AARRGGBB", or "Unspecified". */
fun colorName(color: Long): String =
    if (color == x_2.j) "Unspecified" else "#%08X".format(color.toArgb())

/** The packed colour of a colour given boxed ([x_2]) or as a Long; null for anything else. */
fun colorOf(value: Any?): Color? = when (value) {
    is x_2 -> value.a
    is Long -> value
    else -> null
}

/** Minified boxed Color: [a] is the packed value. Its companion holds the colour constants and the value-class helpers. */
class x_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is x_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = i(a)

    companion object {
        @JvmField val b: Long = Color(0xFF000000)
        @JvmField val c: Long = Color(0xFFFFFFFF)
        @JvmField val f: Long = 0L
        /** Color.Unspecified (the packed value Compose gives it). */
        @JvmField val j: Long = 16L
        /** The hash seed read (and dropped) by generated hashCode()s. */
        @JvmField val h: Int = 0

        /** Color.copy(alpha = [alpha]). */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = color.copy(alpha = alpha)

        /** Color equality of two packed values. */
        @JvmStatic
        fun c(first: Long, second: Long): Boolean = first == second

        /** Color.toString of a packed value. */
        @JvmStatic
        fun i(color: Long): String = "Color(" + colorName(color) + ")"
    }
}

/** Minified graphics helpers: Color(Int)/Color(Long), toArgb, RectangleShape, Path and rect conversions. */
object F_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic fun c(argb: Int): Long = Color(argb)
    @JvmStatic fun d(argb: Long): Long = Color(argb)
    @JvmStatic fun B(color: Long): Int = color.toArgb()

    /** Path(). */
    @JvmStatic fun h(): Path = Path()

    /** The android path direction of a Compose one (0 clockwise, 1 counter-clockwise). */
    @JvmStatic fun l(direction: Int): android.graphics.Path.Direction =
        if (direction == 0) android.graphics.Path.Direction.CW else android.graphics.Path.Direction.CCW

    /** Rect.toAndroidRect(). */
    @JvmStatic fun y(rect: a0.d_2): android.graphics.Rect =
        android.graphics.Rect(rect.a.toInt(), rect.b.toInt(), rect.c.toInt(), rect.d.toInt())
}
