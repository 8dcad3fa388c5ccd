// Part of the Compose stand-in: AnimatedVisibility (content shown or not by `visible`, at once), animateColorAsState, and the fling physics behind the spline decay (FlingCalculator E0_2, its constants F0 and Q0_2, the spline b_2).
@file:JvmName("AnimationKt")

package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composables
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.p_2
import androidx.compose.ui.s_2
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign

/** The receiver of AnimatedVisibility content. */
interface AnimatedVisibilityScope

/** Shows [content] while [visible]; enter and exit transitions end at once. */
fun AnimatedVisibility(
    visible: Boolean,
    modifier: s_2 = p_2.c,
    enter: Any? = null,
    exit: Any? = null,
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) Composables.invoke(content, currentComposer, object : AnimatedVisibilityScope {})
}

fun animateColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color>? = null,
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = object : State<Color> {
    override fun getValue(): Color = targetValue
}

/** DecelerationRate of the spline fling. */
object F0 {
    @JvmField val a: Float = (ln(0.78) / ln(0.9)).toFloat()
}

/** The platform's scroll friction. */
object Q0_2 {
    @JvmField val a: Float = android.view.ViewConfiguration.getScrollFriction()
}

/** A fling's start velocity [a], signed distance [b] (px) and duration [c] (ms). */
class FlingInfo(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Long)

/** Where a fling is at a fraction of its duration: distance [a] and velocity [b], both as fractions of the whole. */
class FlingResult(@JvmField val a: Float, @JvmField val b: Float)

/** The fling spline: a constant deceleration from full velocity to rest. */
object b_2 {
    @JvmStatic
    fun a(time: Float): FlingResult {
        val t = time.coerceIn(0f, 1f)
        return FlingResult(1 - (1 - t) * (1 - t), 2 * (1 - t))
    }
}

/**
 * FlingCalculator: how far and how long a fling of a velocity (px/s) runs under [c] friction
 * and gravity-like deceleration [N] of the screen's density.
 */
class E0_2(@JvmField val c: Float, density: Density) {
    @JvmField val N: Float = 9.80665f * 39.37f * 160f * density.density * 0.84f

    /** The log deceleration of a fling of [velocity]. */
    fun b(velocity: Float): Double = ln(0.35 * abs(velocity) / (c * N))

    fun a(velocity: Float): FlingInfo {
        val deceleration = b(velocity)
        val rate = F0.a.toDouble()
        val duration = (exp(deceleration / (rate - 1.0)) * 1000.0).toLong()
        val distance = c * N * exp(rate / (rate - 1.0) * deceleration)
        return FlingInfo(velocity, (distance * velocity.sign).toFloat(), duration)
    }
}
