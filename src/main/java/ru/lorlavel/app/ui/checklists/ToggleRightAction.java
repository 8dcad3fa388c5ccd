/*
 * Triggers the rightward swipe outcome for one item without a drag, unless an animation is already
 * running. When enabled, it launches the swipe animation with true and 1; otherwise it resets the
 * offset and opens the item by id through onOpen.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.m0_2;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.ChecklistItem;

public final class ToggleRightAction implements c4.a_2 {
    public final boolean enabled;
    public final c4.c_2 onOpen;
    public final ChecklistItem item;
    public final m0_2 isAnimating;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.animation.core.d_2 offset;
    public final c4.c_2 onSwiped;
    public final List items;
    public final c4.a_2 onDone;
    public final m0_2 resultState;

    public ToggleRightAction(boolean enabled, c4.c_2 onOpen, ChecklistItem item, m0_2 isAnimating,
            kotlinx.coroutines.CoroutineScope scope, androidx.compose.animation.core.d_2 offset, c4.c_2 onSwiped, List items,
            c4.a_2 onDone, m0_2 resultState) {
        this.enabled = enabled;
        this.onOpen = onOpen;
        this.item = item;
        this.isAnimating = isAnimating;
        this.scope = scope;
        this.offset = offset;
        this.onSwiped = onSwiped;
        this.items = items;
        this.onDone = onDone;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        m0_2 animating = isAnimating;
        // Guards on isAnimating: while it is true, a() just returns Unit and neither animates nor
        // opens anything.
        if (!(Boolean) animating.getValue()) {
            ChecklistItem checklistItem = item;
            androidx.compose.animation.core.d_2 currentOffset = offset;
            boolean isEnabled = enabled;
            kotlinx.coroutines.CoroutineScope coroutineScope = scope;
            if (!isEnabled) {
                // Matches a right release in SwipeDismissAction when that direction is disabled:
                // the offset reset is requested before onOpen receives the id.
                ChecklistScreenKt.resetSwipe(coroutineScope, currentOffset);
                Integer id = checklistItem.getId();
                onOpen.j(id);
            } else {
                List list = items;
                m0_2 result = resultState;
                ChecklistScreenKt.launchSwipeAnimation(coroutineScope, animating, currentOffset, onSwiped,
                        checklistItem, list, onDone, result, true, 1);
            }
        }
        return Unit.INSTANCE;
    }
}
