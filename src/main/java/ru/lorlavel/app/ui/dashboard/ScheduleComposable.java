/*
 * Replays one of three composables that take a Schedule and a color, using the Composer from the
 * first argument of invoke. The flags are always e_2.b0(1).
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.runtime.Composer;

import functions.Function2;
import kotlin.Unit;

import ru.lorlavel.app.data.model.Schedule;

public final class ScheduleComposable implements Function2 {
    public final long color;
    public final int kind;
    public final Schedule schedule;

    /**
     * i is not stored and i2 becomes kind.
     */
    public ScheduleComposable(Schedule schedule, long j, int i, int i2) {
        this.kind = i2;
        this.schedule = schedule;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Kind 0 calls employeeShiftCard and kind 1 calls scheduleTimeRow. Kind 2 or any other
        // value calls shiftSummary.
        switch (this.kind) {
            case 0:
                DashboardWidgetsKt.employeeShiftCard(this.schedule, this.color, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 1:
                DashboardWidgetsKt.scheduleTimeRow(this.schedule, this.color, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            default:
                DashboardWidgetsKt.shiftSummary(this.schedule, this.color, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
        }
    }
}
