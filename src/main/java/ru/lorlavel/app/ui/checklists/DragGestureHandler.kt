/*
 * Turns horizontal drags on an item card into actions. The card follows the finger through
 * offsetX. On release, a long enough right swipe completes the item, a long enough left swipe
 * skips it, and anything shorter springs back. The shared busy flag blocks all handling while
 * SwipeDismissAnimation runs, and idx and items are passed through to it so it can advance to the
 * next item.
 */
package ru.lorlavel.app.ui.checklists

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.ChecklistItem

// Horizontal swipe handling for the current checklist item card.
internal suspend fun PointerInputScope.DragGestureHandler(offsetX: Animatable<Float, AnimationVector1D>, canComplete: Boolean, onRequestPhoto: (Int) -> Unit, item: ChecklistItem, canSkip: Boolean, scope: CoroutineScope, busy: MutableState<Boolean>, onMarkDone: (Int) -> Unit, items: List<ChecklistItem>, onComplete: () -> Unit, idx: MutableState<Int>) {
    detectHorizontalDragGestures(
        onDragEnd = {
            if (!busy.value) {
                // A swipe counts once the card has moved past a quarter of the gesture area's
                // width; with a width of 1080 pixels, that is 270 pixels in either direction.
                val threshold = size.width / 4f
                val offset = offsetX.value
                // Completion is checked before the photo branch. So a right swipe on a photo item
                // that cannot be completed yet asks for a photo through onRequestPhoto and sends
                // the card back.
                if (offset > threshold && canComplete) {
                    // busy is set before the animation launches, so drag, end and cancel events
                    // that arrive meanwhile are ignored until SwipeDismissAnimation clears it.
                    busy.value = true
                    scope.launch { SwipeDismissAnimation(offsetX, 1, true, onMarkDone, item, items, onComplete, idx, busy) }
                } else if (offset > threshold && item.requiresPhoto) {
                    onRequestPhoto(item.id)
                    scope.launch { ResetOffsetAnimation(offsetX) }
                } else if (offset < -threshold && canSkip) {
                    busy.value = true
                    // Skipping slides the card to the left, and markDone is false, so onMarkDone
                    // is not called.
                    scope.launch { SwipeDismissAnimation(offsetX, -1, false, onMarkDone, item, items, onComplete, idx, busy) }
                } else {
                    scope.launch { ResetOffsetAnimation(offsetX) }
                }
            }
        },
        onDragCancel = {
            if (!busy.value) {
                scope.launch { ResetOffsetAnimation(offsetX) }
            }
        },
        onHorizontalDrag = { change, dragAmount ->
            if (!busy.value) {
                change.consume()
                // Each drag delta runs in its own coroutine, which snaps offsetX forward by that
                // amount.
                scope.launch { DragOffsetContinuation(offsetX, dragAmount) }
            }
        },
    )
}
