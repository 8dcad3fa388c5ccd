/*
 * Content lambda that calls ChecklistScreenKt.ChecklistTitle again with the text, long value, size
 * and modifier it captured, and with changed flags rebuilt from the stored ones.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/* Recomposition lambda for the checklist title. */
public final class ChecklistTitleComposable implements c4.e_2 {

    public final String text;

    public final long value;

    public final float size;

    public final androidx.compose.ui.s_2 modifier;

    public final int changed;

    public ChecklistTitleComposable(String text, long value, float size, androidx.compose.ui.s_2 modifier, int changed) {
        this.text = text;
        this.value = value;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set before b0; for example, 4 becomes 5. The int
        // passed to h is only cast and otherwise ignored.
        int updatedChanged = androidx.compose.runtime.e_2.b0(this.changed | 1);
        androidx.compose.ui.s_2 titleModifier = this.modifier;
        ChecklistScreenKt.ChecklistTitle(this.text, this.value, this.size, titleModifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
