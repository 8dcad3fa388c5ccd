package ru.lorlavel.app.ui.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun DragOffsetEffect(offsetX: Animatable<Float, AnimationVector1D>, drag: Float) {
    // Clamped to [-300, 0], so only leftward drags move the row; -280 plus -50 gives -300.
    val next = (offsetX.value + drag)
        .coerceAtMost(0f)
        .coerceAtLeast(-300f)
    offsetX.snapTo(next)
}

/** The drag step as the block lowered code launches (ComposeDispatchLambda's drag case); [continuation] is unused. */
@Suppress("UNUSED_PARAMETER")
fun DragOffsetEffect(offsetX: Animatable<Float, AnimationVector1D>, drag: Float, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { DragOffsetEffect(offsetX, drag) }
