package ru.lorlavel.app.ui.checklists

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Moves the card along with the finger during a horizontal drag.
internal suspend fun DragOffsetContinuation(offsetX: Animatable<Float, AnimationVector1D>, dragAmount: Float) { offsetX.snapTo(offsetX.value + dragAmount) }

/** The same move as the coroutine body lowered code launches (ComposeLambdaDispatcher); its continuation is unused. */
class DragOffsetContinuation(
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val dragAmount: Float,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = DragOffsetContinuation(offsetX, dragAmount)
}
