// Part of the Compose stand-in: the snap-fling internals under their minified names (approach animation b_2, its step callback e_2 and continuation h_2, decay helper n_2, result a_2). Animations end at once.
package androidx.compose.foundation.gestures.snapping

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.y_2
import androidx.compose.foundation.gestures.B0_2
import kotlin.coroutines.Continuation

/** AnimationResult: how far the animation got ([remainingOffset]) and its end state. */
class a_2(val remainingOffset: Float, val currentAnimationState: AnimationState)

/** The step callback of a snap animation: the pixels scrolled in one step. */
interface e_2 {
    fun invoke(delta: Float)
}

/** The continuation an approach animation resumes. */
interface h_2 : Continuation<Any?>

/** ApproachAnimation: scrolls [scope] towards [offset] with [velocity] (the JVM form of a suspend function). */
interface b_2 {
    fun e(scope: B0_2, offset: Float, velocity: Float, onAnimationStep: e_2, continuation: h_2): Any?
}

/** animateDecay: runs a decay from [animationState] towards [targetOffset], scrolling [scope] by each step. */
object n_2 {
    @JvmStatic
    fun a(scope: B0_2, targetOffset: Float, animationState: AnimationState, decaySpec: y_2<Float>, onAnimationStep: e_2, continuation: h_2): Any? {
        val start = animationState.value
        val end = decaySpec.targetValue(start, animationState.velocity)
        val wanted = if (targetOffset != 0f && kotlin.math.abs(end - start) > kotlin.math.abs(targetOffset)) targetOffset else end - start
        val consumed = scope.scrollBy(wanted)
        onAnimationStep.invoke(consumed)
        val finished = AnimationState(start + consumed, 0f)
        return a_2(targetOffset - consumed, finished)
    }
}
