/*
 * Content lambda that calls either ChecklistScreenKt.ChecklistLabel or ScheduleUiKt.LegendItem
 * again with a stored text, two long values and changed flags. The constructor that takes the text
 * first sets variant 0 for ChecklistLabel. The one that takes the longs first sets variant 1 for
 * LegendItem.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ru.lorlavel.app.ui.schedule.ScheduleUiKt;

/* Recomposition lambda for a text label with two long values. */
public final class ChecklistLabelComposable implements c4.e_2 {

    /**
     * Fixed by the constructor used. Both targets take flags first, then the two longs, the
     * composer and the text last, so only the called function differs.
     */
    public final int variant;

    public final int changed;

    public final long firstValue;

    public final String text;

    public final long secondValue;

    public ChecklistLabelComposable(long firstValue, long secondValue, String text, int changed) {
        this.variant = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int labelChanged = androidx.compose.runtime.e_2.b0(this.changed | 1);
                // The flags with their lowest bit set go first and the text last, matching
                // ChecklistLabel's parameter order rather than the field order.
                ChecklistScreenKt.ChecklistLabel(labelChanged, this.firstValue, this.secondValue, composer, this.text);
                return Unit.INSTANCE;
            default:
                Composer legendComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                int legendChanged = androidx.compose.runtime.e_2.b0(this.changed | 1);
                ScheduleUiKt.LegendItem(legendChanged, this.firstValue, this.secondValue, legendComposer, this.text);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 overload: it is told apart from the variant 1 constructor only by the position of
     * the String parameter.
     */
    public ChecklistLabelComposable(String text, long firstValue, long secondValue, int changed) {
        this.variant = 0;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changed = changed;
    }
}
