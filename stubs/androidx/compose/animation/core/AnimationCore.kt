// Part of the Compose stand-in: animation.core (Animatable d_2, animate*AsState i_2, specs tween/spring/infiniteRepeatable, Easing with CubicBezierEasing w_2 and the constants B_2, InfiniteTransition with its animation state I_2, AnimationState e_2, decay specs E_2/y_2, the Animations t/D_2/F_2). No frames run: every animation jumps to its target at once.
@file:JvmName("AnimationCoreKt")

package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** Maps an animation's fraction of time (0..1) to its fraction of change. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

/** CubicBezierEasing through (0,0), ([a], [b]), ([c], [d]), (1,1). */
class w_2(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    override fun transform(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(32) {
            t = (low + high) / 2
            if (bezier(a, c, t) < fraction) low = t else high = t
        }
        return bezier(b, d, t)
    }

    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }
}

typealias CubicBezierEasing = w_2

val LinearEasing: Easing = Easing { it }
val FastOutSlowInEasing: Easing = w_2(0.4f, 0f, 0.2f, 1f)

/** Converts a value to and from its animation vector. */
class TwoWayConverter<T, V : AnimationVector>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

open class AnimationVector
class AnimationVector1D(val value: Float) : AnimationVector()

/** Merged constants: [a] FastOutSlowInEasing, [d] Float.VectorConverter. */
object B_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val d: TwoWayConverter<Float?, AnimationVector1D> = TwoWayConverter({ AnimationVector1D(it ?: 0f) }, { it.value })
}

interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Easing) : AnimationSpec<T>
class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?) : AnimationSpec<T>
class InfiniteRepeatableSpec<T>(val animation: AnimationSpec<T>, val repeatMode: RepeatMode) : AnimationSpec<T>

enum class RepeatMode { Restart, Reverse }

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

fun <T> infiniteRepeatable(animation: AnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

/**
 * Animatable of a Float (the only kind the app animates): [animateTo] and [snapTo] set the value
 * at once. `d()` reads it. Lowered code names it raw (`d_2`), source code as
 * `Animatable<Float, AnimationVector1D>`: one class.
 */
open class d_2(initialValue: Float) {
    private val state = mutableStateOf(initialValue)
    private val targetState = mutableStateOf(initialValue)

    val value: Float get() = state.value
    val targetValue: Float get() = targetState.value
    val isRunning: Boolean get() = false

    fun d(): Any? = value

    suspend fun snapTo(targetValue: Float) {
        targetState.value = targetValue
        state.value = targetValue
    }

    suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, initialVelocity: Float? = null, block: (d_2.() -> Unit)? = null) {
        snapTo(targetValue)
        block?.invoke(this)
    }

    suspend fun stop() {}
}

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Animatable<T, V> = d_2

fun Animatable(initialValue: Float): d_2 = d_2(initialValue)

/** An Animatable made with the Float converter (BitmapCache keeps them by index); a null start is 0. */
class T_2(initialValue: Float?, val typeConverter: TwoWayConverter<Float?, AnimationVector1D>) : d_2(initialValue ?: 0f)

/** The state of an `animate*AsState`: always the target. */
private class TargetState<T>(private val target: T) : State<T> {
    override fun getValue(): T = target
}

fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float>? = null,
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = TargetState(targetValue)

/** animateFloatAsState$default, R8-trimmed (spec and label kept). */
object i_2 {
    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String?, composer: Composer, changed: Int, default: Int): State<Float> =
        TargetState(targetValue)
}

/** A transition that repeats forever; its animations stand at their targets. */
class InfiniteTransition internal constructor(val label: String)

fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String = "FloatAnimation"): I_2 =
    I_2(targetValue)

/** InfiniteTransition.TransitionAnimationState: [P] holds the value. */
class I_2(value: Float) : State<Float> {
    @JvmField val P: MutableState<Float> = mutableStateOf(value)
    override fun getValue(): Float = P.value
}

fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = remember { InfiniteTransition(label) }

/** AnimationState of a Float: its value and velocity. */
class AnimationState(val value: Float, val velocity: Float)

/** AnimationState(initialValue, initialVelocity)$default. */
object e_2 {
    @JvmStatic
    fun b(initialValue: Float, initialVelocity: Float, default: Int): AnimationState = AnimationState(initialValue, initialVelocity)
}

/** DecayAnimationSpec: where a fling from a value with a velocity comes to rest. */
interface y_2<T> {
    fun targetValue(initialValue: T, initialVelocity: T): T
}

/** FloatDecayAnimationSpec (minified members): k absVelocityThreshold, n target value, j duration (ns), x velocity and z value at a play time. */
interface E_2 {
    fun k(): Float
    fun n(initialValue: Float, initialVelocity: Float): Float
    fun j(initialVelocity: Float): Long
    fun x(initialVelocity: Float, playTimeNanos: Long): Float
    fun z(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float
}

/** FloatAnimationSpec, and a concrete one. */
interface D_2
open class F_2 : D_2

/** Animations: the spec of each animated dimension. */
interface t {
    fun get(index: Int): D_2
}
