/*
 * Turns a no-argument click into a one-step period shift on the ScheduleViewModel, with kind
 * choosing the direction.
 */
package ru.lorlavel.app.ui.schedule;

import kotlin.Unit;
import functions.ClickCallback;

public final class MonthStepAction implements ClickCallback {
    public final int kind;
    public final ScheduleViewModel navigator;

    public MonthStepAction(ScheduleViewModel model, int i) {
        this.kind = i;
        this.navigator = model;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls shiftPeriod(-1); any other kind, for example 1, calls shiftPeriod(1).
        switch (this.kind) {
            case 0:
                this.navigator.shiftPeriod(-1);
                return Unit.INSTANCE;
            default:
                this.navigator.shiftPeriod(1);
                return Unit.INSTANCE;
        }
    }
}
