/*
 * Stores a kind selector and a boolean, and on each h call renders the legend chosen by kind, then
 * returns Unit.
 */
package ru.lorlavel.app.ui.plan;

import kotlin.Unit;

import ru.lorlavel.app.ui.salary.SalaryDayCellKt;
import androidx.compose.runtime.Composer;

/**
 * Kind 0 shows PlanScreenKt.StatusLegend and every other value shows the salary calendar's legend (SalaryDayCellKt.CalendarLegend), both
 * driven by the same flag.
 */
public final class PlanFlagContent implements c4.e_2 {

    public final int kind;
    public final boolean flag;

    /**
     * The second int argument becomes kind: PlanFlagContent(5, 0, true) selects StatusLegend,
     * while (5, 1, true) selects the salary legend.
     */
    public PlanFlagContent(int i, int i2, boolean z) {
        this.kind = i2;
        this.flag = z;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                PlanScreenKt.StatusLegend(this.flag, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            default:
                // Unlike the kind 0 branch, this call receives only the flag, with no composer or
                // e_2.b0 value.
                SalaryDayCellKt.CalendarLegend(this.flag);
                return Unit.INSTANCE;
        }
    }
}
