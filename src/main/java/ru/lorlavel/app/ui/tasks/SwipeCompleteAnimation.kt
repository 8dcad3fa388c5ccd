/*
 * Settles a swipe. Above the threshold it animates the offset to maxPx, marks it done, and hands
 * onComplete a ScreenLambda built from the constructor's scope, the offset and the done flag, not
 * from the invoke parameter. Otherwise it animates back to zero.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.ScreenLambda

internal class SwipeCompleteAnimation(private val maxPx: Float, private val offsetX: Animatable<Float, AnimationVector1D>, private val done: MutableState<Boolean>, private val onComplete: ((Boolean) -> Unit) -> Unit, private val scope: CoroutineScope) :
   suspend (CoroutineScope) -> Unit {
  /** The form Java launches, with an unused continuation before the scope. */
  @Suppress("UNCHECKED_CAST")
  constructor(maxPx: Float, offsetX: Animatable<Float, AnimationVector1D>, done: androidx.compose.runtime.m0_2, onComplete: ((Boolean) -> Unit) -> Unit, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, scope: CoroutineScope) : this(maxPx, offsetX, done as MutableState<Boolean>, onComplete, scope)

  override suspend fun invoke(coroutineScope: CoroutineScope) {
    // Past 70% of the track the swipe completes, otherwise it springs back.
    if (offsetX.value > maxPx * 0.7f) {
      offsetX.animateTo(maxPx)
      done.value = true
      @Suppress("UNCHECKED_CAST")
      onComplete(
          ScreenLambda(scope, offsetX, done, 21) as (Boolean) -> Unit)
    } else {
      // With maxPx 300 the threshold is 210, so an offset of 200 lands here, and so does exactly
      // 210, because the check is strict.
      offsetX.animateTo(0.0f)
    }
  }
}
