// Part of the Compose stand-in: Dp, TextUnit (sp/em), DpOffset, IntOffset, IntSize and Density, as the raw values Compose passes between Java and Kotlin.
@file:JvmName("DpKt")

package androidx.compose.ui.unit

/**
 * A length in dp is its Float, as Compose hands it to Java: the minified APIs take Float for a
 * Dp, Kotlin code writes `16.dp`, and Java float tokens pass for Dp values.
 */
typealias Dp = Float

fun Dp(value: Float): Dp = value

val Int.dp: Dp get() = toFloat()
val Double.dp: Dp get() = toFloat()
val Float.dp: Dp get() = this

/** Dp.value: the number of dp. */
val Dp.value: Float get() = this

/**
 * A text size is its packed Long, as Compose packs a TextUnit: the unit type in the high 32
 * bits (1 = sp, 2 = em, 0 = unspecified) and the Float's bits in the low 32.
 */
typealias TextUnit = Long

const val TEXT_UNIT_SP = 0x1_0000_0000L
const val TEXT_UNIT_EM = 0x2_0000_0000L

/** TextUnit.Unspecified. */
val TextUnitUnspecified: TextUnit = pack(0L, Float.NaN)

/** The packed TextUnit of [value] in [unitType] ([TEXT_UNIT_SP], [TEXT_UNIT_EM]). */
fun pack(unitType: Long, value: Float): TextUnit = unitType or (value.toRawBits().toLong() and 0xffffffffL)

/** The number of sp (or em) of a packed TextUnit. */
val TextUnit.textUnitValue: Float get() = Float.fromBits(toInt())
val TextUnit.isSp: Boolean get() = (this and 0xff_0000_0000L) == TEXT_UNIT_SP

val Int.sp: TextUnit get() = pack(TEXT_UNIT_SP, toFloat())
val Double.sp: TextUnit get() = pack(TEXT_UNIT_SP, toFloat())
val Float.sp: TextUnit get() = pack(TEXT_UNIT_SP, this)
val Int.em: TextUnit get() = pack(TEXT_UNIT_EM, toFloat())
val Double.em: TextUnit get() = pack(TEXT_UNIT_EM, toFloat())
val Float.em: TextUnit get() = pack(TEXT_UNIT_EM, this)

/** An offset in dp (packed like an Offset). */
typealias DpOffset = Long

fun DpOffset(x: Dp, y: Dp): DpOffset = a0.packFloats(x, y)

/** An offset in whole pixels. */
data class IntOffset(val x: Int, val y: Int) {
    companion object {
        val Zero = IntOffset(0, 0)
    }
}

/** A size in whole pixels. */
data class IntSize(val width: Int, val height: Int) {
    companion object {
        val Zero = IntSize(0, 0)
    }
}

/** Pixels per dp (and per sp) of the screen; conversions as Compose does them. */
interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = this * density
    fun Dp.roundToPx(): Int = Math.round(toPx())
    fun Int.toDp(): Dp = this / density
    fun Float.toDp(): Dp = this / density
    fun TextUnit.toPx(): Float = textUnitValue * fontScale * density
}

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)

private data class DensityImpl(override val density: Float, override val fontScale: Float) : Density
