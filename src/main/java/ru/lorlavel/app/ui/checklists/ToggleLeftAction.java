/*
 * Triggers the leftward swipe outcome for one item without a drag, unless an animation is already
 * running. When enabled, it launches the swipe animation with false and -1; otherwise it only
 * resets the offset.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.m0_2;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.ChecklistItem;

public final class ToggleLeftAction implements c4.a_2 {
    public final boolean enabled;
    public final m0_2 isAnimating;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.animation.core.d_2 offset;
    public final c4.c_2 onSwiped;
    public final ChecklistItem item;
    public final List items;
    public final c4.a_2 onDone;
    public final m0_2 resultState;

    public ToggleLeftAction(boolean enabled, m0_2 isAnimating, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.animation.core.d_2 offset, c4.c_2 onSwiped, ChecklistItem item, List items,
            c4.a_2 onDone, m0_2 resultState) {
        this.enabled = enabled;
        this.isAnimating = isAnimating;
        this.scope = scope;
        this.offset = offset;
        this.onSwiped = onSwiped;
        this.item = item;
        this.items = items;
        this.onDone = onDone;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        m0_2 animating = isAnimating;
        // Nothing happens while isAnimating holds true, so a repeated call during a running
        // animation starts no second one; the state value must be a non-null Boolean for the
        // unboxing to succeed.
        if (!(Boolean) animating.getValue()) {
            androidx.compose.animation.core.d_2 currentOffset = offset;
            boolean isEnabled = enabled;
            kotlinx.coroutines.CoroutineScope coroutineScope = scope;
            if (!isEnabled) {
                ChecklistScreenKt.resetSwipe(coroutineScope, currentOffset);
            } else {
                ChecklistItem checklistItem = item;
                List list = items;
                m0_2 result = resultState;
                // Passes the same arguments, in the same order, as a left release in
                // SwipeDismissAction, so both paths end in the same animation.
                ChecklistScreenKt.launchSwipeAnimation(coroutineScope, animating, currentOffset, onSwiped,
                        checklistItem, list, onDone, result, false, -1);
            }
        }
        return Unit.INSTANCE;
    }
}
