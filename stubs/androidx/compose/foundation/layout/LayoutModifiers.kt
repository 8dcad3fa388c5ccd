// Part of the Compose stand-in: the layout modifiers (padding, size, fill, offset, window insets; minified R0_2, c_2, f1_2) and their elements FillElement and LayoutWeightElement. Nothing is measured, so each keeps its receiver's actionable parts and adds none.
@file:JvmName("LayoutModifiersKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.s_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Density

/** fillMaxWidth/fillMaxHeight/fillMaxSize as a modifier element (its [fraction] of the parent). */
class FillElement(val direction: String, val fraction: Float) : s_2.Element {
    override fun toString() = "Fill($direction, $fraction)"
}

/** RowScope/ColumnScope.weight as a modifier element. */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : s_2.Element {
    override fun toString() = "Weight($weight, $fill)"
}

fun s_2.padding(all: Dp): s_2 = this
fun s_2.padding(horizontal: Dp = 0f, vertical: Dp = 0f): s_2 = this
fun s_2.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): s_2 = this
fun s_2.padding(paddingValues: PaddingValues): s_2 = this

fun s_2.size(size: Dp): s_2 = this
fun s_2.size(width: Dp, height: Dp): s_2 = this
fun s_2.width(width: Dp): s_2 = this
fun s_2.height(height: Dp): s_2 = this
fun s_2.widthIn(min: Dp = Float.NaN, max: Dp = Float.NaN): s_2 = this
fun s_2.heightIn(min: Dp = Float.NaN, max: Dp = Float.NaN): s_2 = this
fun s_2.defaultMinSize(minWidth: Dp = Float.NaN, minHeight: Dp = Float.NaN): s_2 = this
fun s_2.fillMaxWidth(fraction: Float = 1f): s_2 = then(FillElement("width", fraction))
fun s_2.fillMaxHeight(fraction: Float = 1f): s_2 = then(FillElement("height", fraction))
fun s_2.fillMaxSize(fraction: Float = 1f): s_2 = then(FillElement("size", fraction))
fun s_2.offset(x: Dp = 0f, y: Dp = 0f): s_2 = this
fun s_2.offset(offset: Density.() -> IntOffset): s_2 = this
fun s_2.consumeWindowInsets(paddingValues: PaddingValues): s_2 = this
fun s_2.imePadding(): s_2 = this
fun s_2.statusBarsPadding(): s_2 = this
fun s_2.systemBarsPadding(): s_2 = this

/** Minified size modifiers; the Number overloads take the Int dp that Kotlin call sites pass. */
object R0_2 {
    /** fillMaxSize(). */
    @JvmField val c: FillElement = FillElement("size", 1f)

    /** fillMaxHeight(fraction). */
    @JvmStatic fun c(modifier: s_2, fraction: Float): s_2 = modifier.fillMaxHeight(fraction)
    /** fillMaxWidth(fraction). */
    @JvmStatic fun e(modifier: s_2, fraction: Float): s_2 = modifier.fillMaxWidth(fraction)
    /** height(dp). */
    @JvmStatic fun g(modifier: s_2, height: Float): s_2 = modifier.height(height)
    fun g(modifier: s_2, height: Number): s_2 = g(modifier, height.toFloat())
    /** heightIn(min, max)$default: bit 1 min, bit 2 max. */
    @JvmStatic fun i(modifier: s_2, min: Float, max: Float, default: Int): s_2 =
        modifier.heightIn(if (default and 1 != 0) Float.NaN else min, if (default and 2 != 0) Float.NaN else max)
    fun i(modifier: s_2, min: Number, max: Number, default: Int): s_2 = i(modifier, min.toFloat(), max.toFloat(), default)
    /** size(dp). */
    @JvmStatic fun o(modifier: s_2, size: Float): s_2 = modifier.size(size)
    fun o(modifier: s_2, size: Number): s_2 = o(modifier, size.toFloat())
    /** width(dp). */
    @JvmStatic fun s(modifier: s_2, width: Float): s_2 = modifier.width(width)
    fun s(modifier: s_2, width: Number): s_2 = s(modifier, width.toFloat())
    /** widthIn(min, max)$default: bit 1 min, bit 2 max. */
    @JvmStatic fun t(modifier: s_2, min: Float, max: Float, default: Int): s_2 =
        modifier.widthIn(if (default and 1 != 0) Float.NaN else min, if (default and 2 != 0) Float.NaN else max)
    fun t(modifier: s_2, min: Number, max: Number, default: Int): s_2 = t(modifier, min.toFloat(), max.toFloat(), default)
}

/** Minified consumeWindowInsets. */
object f1_2 {
    @JvmStatic fun a(modifier: s_2, paddingValues: PaddingValues): s_2 = modifier.consumeWindowInsets(paddingValues)
}
