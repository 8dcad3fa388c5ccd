/*
 * Replays captionText, x5.f or StatusChip with the stored text and color, depending on kind. The
 * Composer comes from the first argument of invoke.
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.x5;

import functions.Function2;
import kotlin.Unit;

import ru.lorlavel.app.ui.messenger.ReportComposables;

public final class ProfileComposable implements Function2 {
    public final long color;
    public final int kind;
    public final String text;
    public final int changed;

    /**
     * Takes changed first and kind second. Both are ints, so swapping them still compiles but
     * changes which composable runs.
     */
    public ProfileComposable(int i, int i2, long j, String str) {
        this.kind = i2;
        this.text = str;
        this.color = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every branch sets the low bit of changed before passing it through e_2.b0, so a changed
        // value of 4 is sent as 5.
        switch (this.kind) {
            case 0:
                DashboardWidgetsKt.captionText(this.text, this.color, composer, androidx.compose.runtime.e_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                x5.f(this.text, this.color, composer, androidx.compose.runtime.e_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ReportComposables.StatusChip(this.text, this.color, composer, androidx.compose.runtime.e_2.b0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
