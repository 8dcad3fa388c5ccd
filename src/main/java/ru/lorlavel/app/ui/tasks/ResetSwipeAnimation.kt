/*
 * Returns a swipe to its start. It clears the done flag first, then animates the offset back to
 * zero, suspending until the animation ends or is cancelled.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ResetSwipeAnimation(
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val done: MutableState<Boolean>
) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    done.value = false
    offsetX.animateTo(0.0f)
  }

}
