/*
 * Replays one of two composables with a captured text, flag and action. switchIndex 0 calls
 * ReportComposables.CollapseHeader, and any other index calls PlanScreenKt.FilterChip. Both get
 * the same three values in the same order.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.TwoArgFunction;
import functions.ZeroArgAction;
import ru.lorlavel.app.ui.plan.PlanScreenKt;

public final class MessengerTitleLambda implements TwoArgFunction {
    public final int switchIndex;
    public final String text;
    public final boolean flag;
    public final ZeroArgAction content;

    /**
     * The int before switchIndex is not kept.
     */
    public MessengerTitleLambda(String text, boolean flag, ZeroArgAction content, int unused, int switchIndex) {
        this.switchIndex = switchIndex;
        this.text = text;
        this.flag = flag;
        this.content = content;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composerObject, Object changed) {
        int switchIndex = this.switchIndex;
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        switch (switchIndex) {
            case 0:
                // Each branch passes its own fixed value to e_2.b0: 385 for the header and 1 for
                // the chip.
                int flags = androidx.compose.runtime.e_2.b0(385);
                ReportComposables.CollapseHeader(this.text, this.flag, this.content, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = androidx.compose.runtime.e_2.b0(1);
                boolean flag = this.flag;
                ZeroArgAction content = this.content;
                PlanScreenKt.FilterChip(this.text, flag, content, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
