/*
 * Re-runs TaskUiKt.showTaskCard with a stored title, optional count, selected and enabled flags
 * and click action, plus the two change values the object was built with.
 */
package ru.lorlavel.app.ui.tasks;

import kotlin.Unit;

public final class TaskChipContent implements c4.e_2 {
    public final String title;
    public final Integer count;
    public final boolean selected;
    public final boolean enabled;
    public final c4.a_2 onClick;
    public final int changed;
    public final int changedMask;

    public TaskChipContent(String title, Integer count, boolean selected, boolean enabled, c4.a_2 onClick, int changed, int changedMask) {
        this.title = title;
        this.count = count;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        ((Integer) changed).getClass();

        // The stored changed value gets its lowest bit set before e_2.b0, so 0 becomes 1 and 6
        // becomes 7, while changedMask goes through untouched. The parameter named changed shadows
        // the field, hence this.changed.
        int count1 = androidx.compose.runtime.e_2.b0(this.changed | 1);
        TaskUiKt.showTaskCard(this.title, this.count, this.selected, this.enabled, this.onClick, composerImpl, count1, this.changedMask);

        return Unit.INSTANCE;
    }
}
