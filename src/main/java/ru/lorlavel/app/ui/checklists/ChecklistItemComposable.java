/*
 * Content lambda that captures every argument of ChecklistScreenKt.ChecklistItemCard and, when h
 * is called with a composer, calls ChecklistItemCard again with them. Only the changed flags are
 * recomputed on each call: the lowest bit is set and the result is passed through b0. defaults
 * goes through as given.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.ChecklistItem;

/* Recomposition lambda for a single checklist item. */
public final class ChecklistItemComposable implements c4.e_2 {

    public final ChecklistItem item;

    public final int index;

    public final int total;

    public final List entries;

    public final boolean checked;

    public final float fraction;

    public final c4.a_2 onClick;

    public final c4.c_2 onChange;

    public final androidx.compose.ui.s_2 modifier;

    public final c4.a_2 onAction;
    /**
     * Flags from the original call. h derives the new changed flags from this field, not from the
     * int it receives.
     */
    public final int changed;
    public final int defaults;

    public ChecklistItemComposable(ChecklistItem item, int index, int total, List entries, boolean checked, float fraction, c4.a_2 onClick, c4.c_2 onChange, androidx.compose.ui.s_2 modifier, c4.a_2 onAction, int changed, int defaults) {
        this.item = item;
        this.index = index;
        this.total = total;
        this.entries = entries;
        this.checked = checked;
        this.fraction = fraction;
        this.onClick = onClick;
        this.onChange = onChange;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changed = 6 becomes 7 before b0, and changed = 0 becomes 1. The second
        // argument of h is only cast to Integer and its value is not used.
        int updatedChanged = androidx.compose.runtime.e_2.b0(this.changed | 1);
        ChecklistScreenKt.ChecklistItemCard(this.item, this.index, this.total, this.entries, this.checked, this.fraction, this.onClick, this.onChange, this.modifier, this.onAction, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
