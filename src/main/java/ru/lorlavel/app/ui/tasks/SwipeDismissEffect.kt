/*
 * Settles a swipe after the drag. An offset below the threshold slides off to -1500 and then calls
 * onComplete; any other offset animates back to zero. TaskButtonLabel runs this step as a suspend
 * lambda, using its stored scope rather than the one passed in.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.ui.screens.MultiCaseLambda
import kotlinx.coroutines.CoroutineScope

suspend fun SwipeDismissEffect(offsetX: Animatable<Float, AnimationVector1D>, threshold: Float, onComplete: ((Boolean) -> Unit) -> Unit, scope: CoroutineScope) {
    // With a threshold of -150, an offset of -200 dismisses, while -100 springs back.
    if (offsetX.value < threshold) {
        offsetX.animateTo(-1500f)
        @Suppress("UNCHECKED_CAST")
        onComplete(MultiCaseLambda(scope, 29, offsetX) as (Boolean) -> Unit)
    } else {
        offsetX.animateTo(0f)
    }
}

/** [SwipeDismissEffect] as the block Java launches when a swipe ends (the continuation argument is unused). */
class TaskButtonLabel(
    private val threshold: Float,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val onComplete: ((Boolean) -> Unit) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = SwipeDismissEffect(offsetX, threshold, onComplete, scope)
}
