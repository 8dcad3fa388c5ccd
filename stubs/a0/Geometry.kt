// Part of the Compose stand-in: geometry under its minified names (a0.c_2 Offset, a0.f Size, a0.a_2 CornerRadius, a0.d_2 Rect, a0.e_2 RoundRect).
package a0

/** Packs two floats the way Compose's Offset, Size and CornerRadius do. */
internal fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

internal fun firstOf(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
internal fun secondOf(packed: Long): Float = Float.fromBits(packed.toInt())

/** Offset (boxed; [a] the packed value). Statics take the packed Long minified code passes. */
class c_2(@JvmField val a: Long) {
    val x: Float get() = firstOf(a)
    val y: Float get() = secondOf(a)

    operator fun component1() = x
    operator fun component2() = y
    operator fun plus(other: c_2) = c_2(packFloats(x + other.x, y + other.y))
    operator fun minus(other: c_2) = c_2(packFloats(x - other.x, y - other.y))
    operator fun times(factor: Float) = c_2(packFloats(x * factor, y * factor))
    operator fun div(factor: Float) = c_2(packFloats(x / factor, y / factor))
    operator fun unaryMinus() = c_2(packFloats(-x, -y))
    fun getDistance(): Float = kotlin.math.hypot(x, y)
    fun copy(x: Float = this.x, y: Float = this.y) = c_2(packFloats(x, y))

    override fun equals(other: Any?) = other is c_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = c_2(0L)
        val Infinite = c_2(packFloats(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY))
        val Unspecified = c_2(packFloats(Float.NaN, Float.NaN))

        @JvmStatic fun e(packed: Long): Float = firstOf(packed)
        @JvmStatic fun f(packed: Long): Float = secondOf(packed)
        @JvmStatic fun i(first: Long, second: Long): Long = packFloats(firstOf(first) + firstOf(second), secondOf(first) + secondOf(second))
    }
}

/** Size (boxed; [a] the packed value): width and height. */
class f(@JvmField val a: Long) {
    val width: Float get() = firstOf(a)
    val height: Float get() = secondOf(a)
    val minDimension: Float get() = minOf(width, height)
    val maxDimension: Float get() = maxOf(width, height)
    val center: c_2 get() = c_2(packFloats(width / 2, height / 2))

    operator fun component1() = width
    operator fun component2() = height
    operator fun times(factor: Float) = f(packFloats(width * factor, height * factor))
    fun isEmpty() = width <= 0f || height <= 0f

    override fun equals(other: Any?) = other is f && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Size($width, $height)"

    companion object {
        val Zero = f(0L)
        val Unspecified = f(packFloats(Float.NaN, Float.NaN))

        @JvmStatic fun d(packed: Long): Float = firstOf(packed)
        @JvmStatic fun b(packed: Long): Float = secondOf(packed)
    }
}

/** CornerRadius (boxed; [a] the packed value). */
class a_2(@JvmField val a: Long) {
    val x: Float get() = firstOf(a)
    val y: Float get() = secondOf(a)

    override fun equals(other: Any?) = other is a_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "CornerRadius($x, $y)"

    companion object {
        val Zero = a_2(0L)

        @JvmStatic fun b(packed: Long): Float = firstOf(packed)
        @JvmStatic fun c(packed: Long): Float = secondOf(packed)
    }
}

/** Rect by its edges: [a] left, [b] top, [c] right, [d] bottom. */
data class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val left: Float get() = a
    val top: Float get() = b
    val right: Float get() = c
    val bottom: Float get() = d
    val width: Float get() = c - a
    val height: Float get() = d - b
    val center: c_2 get() = c_2(packFloats((a + c) / 2, (b + d) / 2))
    val size: f get() = f(packFloats(width, height))

    /** The centre, packed. */
    fun b(): Long = center.a
    fun c(): Float = height
    fun d(): Float = width
    fun contains(offset: c_2) = offset.x >= a && offset.x < c && offset.y >= b && offset.y < d

    companion object {
        val Zero = d_2(0f, 0f, 0f, 0f)
    }
}

/** RoundRect: edges and the packed corner radii (top-left, top-right, bottom-right, bottom-left). */
data class e_2(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val topLeftCornerRadius: Long, val topRightCornerRadius: Long,
    val bottomRightCornerRadius: Long, val bottomLeftCornerRadius: Long,
)
