/*
 * Renders an icon control bound to a stored action, choosing one of three composables by kind.
 * Kind 0 uses PlanScreenKt.ToolbarIcon, kind 1 uses ScheduleUiKt.ActionButton, and any other value
 * uses ScheduleComposables.renderIconButton.
 */
package ru.lorlavel.app.ui.plan;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ru.lorlavel.app.ui.schedule.ScheduleComposables;
import ru.lorlavel.app.ui.schedule.ScheduleUiKt;

public final class PlanSectionDispatcher implements c4.e_2 {
    public final int kind;
    public final c4.a_2 action;
    public final androidx.compose.ui.graphics.vector.f icon;

    /**
     * The fourth argument sets kind, so (icon, action, 0, 1) selects ScheduleUiKt.ActionButton.
     */
    public PlanSectionDispatcher(androidx.compose.ui.graphics.vector.f icon, c4.a_2 action, int i, int i2) {
        this.kind = i2;
        this.icon = icon;
        this.action = action;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each branch passes the same icon, action, composer and e_2.b0(1), so only the target
        // composable differs.
        switch (i) {
            case 0:
                PlanScreenKt.ToolbarIcon(this.icon, this.action, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 1:
                ScheduleUiKt.ActionButton(this.icon, this.action, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            default:
                ScheduleComposables.renderIconButton(this.icon, this.action, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
        }
    }
}
