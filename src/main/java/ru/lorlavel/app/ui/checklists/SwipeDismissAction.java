/*
 * Decides what a released swipe on one checklist item does, based on the current offset. Past 280
 * to the right, it either starts the swipe animation rightward or, when that direction is
 * disabled, resets the swipe and opens the item by id. Past -280, it animates left or only resets,
 * and anything in between resets. The animation call receives the scope, animating state, offset,
 * callbacks, item, list and result state kept here.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.m0_2;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.ChecklistItem;

public final class SwipeDismissAction implements c4.a_2 {
    public final androidx.compose.animation.core.d_2 offset;
    public final boolean swipeRightEnabled;
    public final c4.c_2 onOpen;
    public final ChecklistItem item;
    public final boolean swipeLeftEnabled;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final m0_2 isAnimating;
    public final c4.c_2 onSwiped;
    public final List items;
    public final c4.a_2 onDone;
    public final m0_2 resultState;

    public SwipeDismissAction(androidx.compose.animation.core.d_2 offset, boolean swipeRightEnabled, c4.c_2 onOpen,
            ChecklistItem item, boolean swipeLeftEnabled, kotlinx.coroutines.CoroutineScope scope, m0_2 isAnimating,
            c4.c_2 onSwiped, List items, c4.a_2 onDone, m0_2 resultState) {
        this.offset = offset;
        this.swipeRightEnabled = swipeRightEnabled;
        this.onOpen = onOpen;
        this.item = item;
        this.swipeLeftEnabled = swipeLeftEnabled;
        this.scope = scope;
        this.isAnimating = isAnimating;
        this.onSwiped = onSwiped;
        this.items = items;
        this.onDone = onDone;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        androidx.compose.animation.core.d_2 currentOffset = offset;
        // Reads the offset once, so all three checks compare the same number.
        float floatValue = ((Number) currentOffset.d()).floatValue();
        ChecklistItem checklistItem = item;
        kotlinx.coroutines.CoroutineScope coroutineScope = scope;
        m0_2 animating = isAnimating;
        c4.c_2 swiped = onSwiped;
        List list = items;
        c4.a_2 done = onDone;
        m0_2 result = resultState;
        // Swipe distance past which the release triggers an action
        if (floatValue > 280.0F) {
            // For example, offset 300 with swipeRightEnabled starts the animation with true and 1,
            // while an offset of exactly 280 fails the strict test and only resets.
            if (swipeRightEnabled) {
                ChecklistScreenKt.launchSwipeAnimation(coroutineScope, animating, currentOffset, swiped, checklistItem,
                        list, done, result, true, 1);
            } else {
                ChecklistScreenKt.resetSwipe(coroutineScope, currentOffset);
                // With right swipes disabled, the release opens the item instead: the reset is
                // requested first, then onOpen receives the item id.
                Integer id = checklistItem.getId();
                onOpen.j(id);
            }
        } else if (floatValue < -280.0F) {
            if (swipeLeftEnabled) {
                ChecklistScreenKt.launchSwipeAnimation(coroutineScope, animating, currentOffset, swiped, checklistItem,
                        list, done, result, false, -1);
            } else {
                ChecklistScreenKt.resetSwipe(coroutineScope, currentOffset);
            }
        } else {
            ChecklistScreenKt.resetSwipe(coroutineScope, currentOffset);
        }
        return Unit.INSTANCE;
    }
}
