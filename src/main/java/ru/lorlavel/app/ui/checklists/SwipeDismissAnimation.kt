/*
 * Runs the dismiss sequence after a committed swipe, and it is the only step here that clears the
 * busy flag DragGestureHandler sets before launching it.
 */
package ru.lorlavel.app.ui.checklists

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.ChecklistItem

// Slides the card off screen, then advances to the next item or finishes the checklist.
internal suspend fun SwipeDismissAnimation(offsetX: Animatable<Float, AnimationVector1D>, direction: Int, markDone: Boolean, onMarkDone: (Int) -> Unit, item: ChecklistItem, items: List<ChecklistItem>, onComplete: () -> Unit, idx: MutableState<Int>, busy: MutableState<Boolean>) {
    offsetX.animateTo(direction * 1400f, tween(280))
    if (markDone) {
        onMarkDone(item.id)
    }
    // On the last item, for example idx 4 of 5 items, 4 + 1 >= 5, so onComplete is called and idx
    // and the offset are left unchanged.
    if (idx.value + 1 >= items.size) {
        onComplete()
    } else {
        idx.value = idx.value + 1
        offsetX.snapTo(0f)
    }
    busy.value = false
}
