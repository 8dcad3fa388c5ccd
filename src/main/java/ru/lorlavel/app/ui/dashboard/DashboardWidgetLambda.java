/*
 * Re-runs DashboardWidgetsKt.percentGauge with the stored kind, flags from e_2.b0(1), the stored
 * long and the composer. The changed constructor argument is not kept, so flags always come from
 * the constant 1.
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;

import kotlin.Unit;

import functions.AsyncAction;

public final class DashboardWidgetLambda implements AsyncAction {
    public final int $kind;
    public final long $value;

    public DashboardWidgetLambda(int kind, int changed, long value) {
        this.$kind = kind;
        this.$value = value;
    }

    @Override // functions.AsyncAction
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        int flags = e_2.b0(1);
        DashboardWidgetsKt.percentGauge(this.$kind, flags, this.$value, composer);
        return Unit.INSTANCE;
    }
}
