/*
 * Turns horizontal drags into thumb movement for the slide-to-complete control. Each drag step
 * goes to SwipeDragHandler, and drag end goes to TaskLoadEffect with the callback and done state.
 * A cancelled drag animates the offset back to 0 unless done is already set.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class SlideToCompleteGesture(
    private val scope: CoroutineScope,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val maxPx: Float,
    private val onComplete: ((Boolean) -> Unit) -> Unit,
    private val doneDelegate: MutableState<Boolean>,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(pointerScope: PointerInputScope) {
        // The callback is rewrapped with an unchecked cast of reset, which the class-level
        // suppression covers; a cancel after completion leaves the thumb where it is.
        pointerScope.detectHorizontalDragGestures(
            onDragEnd = { TaskLoadEffect(scope, offsetX, maxPx, { reset -> onComplete(reset as (Boolean) -> Unit) }, doneDelegate).a() },
            onDragCancel = { if (!doneDelegate.value) scope.launch { offsetX.animateTo(0f) } },
            onHorizontalDrag = { change, drag -> SwipeDragHandler(scope, offsetX, maxPx).invoke(change, drag) },
        )
    }
}
