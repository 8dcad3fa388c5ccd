/*
 * Renders the plan's day columns for one PlanResponse by handing the stored response, numeric
 * values and content block to PlanScreenKt.DayColumns from h.
 */
package ru.lorlavel.app.ui.plan;

import kotlin.Unit;

import ru.lorlavel.app.data.model.PlanResponse;
import androidx.compose.runtime.Composer;

public final class PlanResponseBlock implements c4.e_2 {

    public final int changed2;
    public final androidx.compose.runtime.internal.c_2 content;
    public final float elevation;
    public final int changed;
    public final float width;
    public final int changedBits;
    public final PlanResponse response;

    /**
     * Arguments map in order to response, changed, elevation, changed2, width, content and
     * changedBits, and h forwards them to DayColumns in that same order.
     */
    public PlanResponseBlock(PlanResponse response, int i, float f, int i2, float f2, androidx.compose.runtime.internal.c_2 content, int i3) {
        this.response = response;
        this.changed = i;
        this.elevation = f;
        this.changed2 = i2;
        this.width = f2;
        this.content = content;
        this.changedBits = i3;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of changedBits before passing it through e_2.b0: changedBits 4 becomes 5, and
        // 5 stays 5.
        int i = this.changedBits | 1;
        androidx.compose.runtime.internal.c_2 block = this.content;
        PlanScreenKt.DayColumns(this.response, this.changed, this.elevation, this.changed2, this.width, block, composer, androidx.compose.runtime.e_2.b0(i));
        return Unit.INSTANCE;
    }
}
