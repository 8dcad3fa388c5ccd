/*
 * Routes horizontal drags on this pointer area to the swipe offset, with separate handlers for
 * drag moves, drag end and drag cancel.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.screens.ComposeDispatchLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PointerInputScope.SwipeGestureEffect(
    scope: CoroutineScope,
    offsetX: Animatable<Float, AnimationVector1D>,
    threshold: Float,
    onComplete: ((Boolean) -> Unit) -> Unit
) {
    // Cancel launches in the outer scope, since gesture callbacks cannot suspend, and returns the
    // offset to zero with no threshold check.
    detectHorizontalDragGestures(
        onDragEnd = SwipeSettleAction(scope, offsetX, threshold, onComplete)::invoke,
        onDragCancel = { scope.launch { offsetX.animateTo(0f) } },
        onHorizontalDrag = ComposeDispatchLambda(scope, 29, offsetX)::invoke
    )
}
