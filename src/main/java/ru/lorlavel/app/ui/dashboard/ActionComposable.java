/*
 * Replays one of three composables, each given an int and one payload: backButton with a
 * ClickCallback, PositionLimitNote with a String, or C6.f with a vector f. The Composer comes from
 * the first argument of invoke, and the flags are always e_2.b0(1).
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;

import functions.ClickCallback;
import functions.Function2;
import kotlin.Unit;

import ru.lorlavel.app.ui.schedule.ScheduleUiKt;

public final class ActionComposable implements Function2 {
    public final int color;
    public final int kind;
    public final Object payload;

    /**
     * Always sets kind 0, so the payload is the click callback. i2 is not stored.
     */
    public ActionComposable(int i, int i2, ClickCallback onClick) {
        this.kind = 0;
        this.color = i;
        this.payload = onClick;
    }

    /**
     * kind comes from the last argument and i2 is dropped. With kind 0 the payload must be a
     * ClickCallback, with kind 1 a String, and otherwise a vector f, or the cast in invoke throws
     * ClassCastException.
     */
    public ActionComposable(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.payload = obj;
        this.color = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                DashboardWidgetsKt.backButton(this.color, (ClickCallback) this.payload, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 1:
                ScheduleUiKt.PositionLimitNote((String) this.payload, this.color, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            default:
                C6.f((androidx.compose.ui.graphics.vector.f) this.payload, this.color, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
        }
    }
}
