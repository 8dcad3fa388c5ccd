// Part of the Compose stand-in: foundation basics (background, border, BorderStroke, clickable, Canvas, ScrollState with vertical/horizontalScroll, Indication; minified q_2) and the R8 outline E_2. Only clickable reaches the screen tree.
@file:JvmName("FoundationKt")

package androidx.compose.foundation

import androidx.compose.foundation.gestures.B0_2
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.s_2 as ComposerImpl
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.a0_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.s_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.withNodeProps

/** A border's width (dp) and paint: [a] width, [b] brush. */
class BorderStroke(@JvmField val a: Float, @JvmField val b: Brush) {
    val width: Dp get() = a
    val brush: Brush get() = b
}

fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, a0_2(color))

fun s_2.background(color: Color, shape: Shape = RectangleShape): s_2 = this
fun s_2.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): s_2 = this
fun s_2.border(border: BorderStroke, shape: Shape = RectangleShape): s_2 = this
fun s_2.border(width: Dp, color: Color, shape: Shape = RectangleShape): s_2 = this
fun s_2.border(width: Dp, brush: Brush, shape: Shape): s_2 = this

/** A press effect: nothing is drawn, so every indication is inert. */
interface Indication

/** The node this modifier lands on can be clicked: [onClick] is called, unless it is disabled. */
fun s_2.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): s_2 =
    clickableOf(enabled, onClick)

fun s_2.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit,
): s_2 = clickableOf(enabled, onClick)

private fun s_2.clickableOf(enabled: Boolean, onClick: Function0<*>): s_2 =
    withNodeProps(ScreenNode.ON_CLICK to onClick, ScreenNode.ENABLED to enabled)

/** A drawing area: records a canvas node (what it draws is not kept). */
fun Canvas(modifier: s_2, onDraw: DrawScope.() -> Unit) {
    currentComposer.emitNode("canvas", modifier)
}

/** The scroll position of a scrollable container, in pixels; nothing is measured, so it has no upper bound. */
class ScrollState(initial: Int) : ScrollableState {
    private val position = mutableIntStateOf(initial)

    val value: Int get() = position.intValue
    val maxValue: Int get() = Int.MAX_VALUE

    override fun dispatchRawDelta(delta: Float): Float {
        val target = (position.intValue + delta).toInt().coerceAtLeast(0)
        val consumed = target - position.intValue
        position.intValue = target
        return consumed.toFloat()
    }

    override suspend fun scroll(block: suspend B0_2.() -> Unit) {
        block(object : B0_2 {
            override fun scrollBy(pixels: Float): Float = dispatchRawDelta(pixels)
        })
    }

    suspend fun scrollTo(value: Int): Float = dispatchRawDelta((value - this.value).toFloat())
    suspend fun animateScrollTo(value: Int): Float = scrollTo(value)
}

fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun s_2.verticalScroll(state: ScrollState, enabled: Boolean = true): s_2 = this
fun s_2.horizontalScroll(state: ScrollState, enabled: Boolean = true): s_2 = this

/** Minified foundation functions. */
object q_2 {
    /** BorderStroke(width, color). */
    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(width, color)

    /** Canvas(modifier, onDraw). */
    @JvmStatic fun b(modifier: s_2, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        composer.emitNode("canvas", modifier)
    }

    /** background(brush, shape, alpha)$default. */
    @JvmStatic fun c(modifier: s_2, brush: Brush, shape: Shape?, default: Int): s_2 = modifier.background(brush, shape ?: RectangleShape)

    /** background(color, shape). */
    @JvmStatic fun d(modifier: s_2, color: Long, shape: Shape): s_2 = modifier.background(color, shape)

    /** border(width, color, shape). */
    @JvmStatic fun f(modifier: s_2, width: Float, color: Long, shape: Shape): s_2 = modifier.border(width, color, shape)
    fun f(modifier: s_2, width: Number, color: Long, shape: Shape): s_2 = f(modifier, width.toFloat(), color, shape)

    /** border(width, brush, shape). */
    @JvmStatic fun g(modifier: s_2, width: Float, brush: Brush, shape: Shape): s_2 = modifier.border(width, brush, shape)

    /** clickable(enabled, onClickLabel, role, onClick)$default: bit 1 set means enabled (the default). */
    @JvmStatic fun k(modifier: s_2, enabled: Boolean, role: Any?, onClick: Function0<*>, default: Int): s_2 =
        modifier.clickableOf(default and 1 != 0 || enabled, onClick)

    /** horizontalScroll(state). */
    @JvmStatic fun n(modifier: s_2, state: ScrollState): s_2 = modifier.horizontalScroll(state)

    /** rememberScrollState(). */
    @JvmStatic fun q(composer: Composer): ScrollState {
        val impl = composer as ComposerImpl
        return impl.cache(false) { ScrollState(0) }
    }

    /** verticalScroll(state). */
    @JvmStatic fun t(modifier: s_2, state: ScrollState): s_2 = modifier.verticalScroll(state)
}

/** An R8 outline of composer calls: three group ends in a row (`q(a); q(b); q(c)`). */
object E_2 {
    @JvmStatic fun r(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        val impl = composer as ComposerImpl
        impl.q(first)
        impl.q(second)
        impl.q(third)
    }
}
