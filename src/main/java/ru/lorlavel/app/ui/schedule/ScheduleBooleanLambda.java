/*
 * Wraps a Legend call as an AsyncAction: invoke casts the first argument to a Composer and passes
 * the two captured flags with b0(1).
 */
package ru.lorlavel.app.ui.schedule;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import functions.AsyncAction;

public final class ScheduleBooleanLambda implements AsyncAction {
    public final boolean enabled;
    public final boolean visible;

    /**
     * The int is not kept; z becomes visible and z2 becomes enabled, and Legend receives them in
     * that order.
     */
    public ScheduleBooleanLambda(final int i, final boolean z, final boolean z2) {
        this.visible = z;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int b0 = androidx.compose.runtime.e_2.b0(1);
        ScheduleUiKt.Legend(this.visible, this.enabled, composer, b0);
        return Unit.INSTANCE;
    }
}
