/*
 * Replays one of three composables that take a text and a click callback: actionChip,
 * TitleWithExpandIcon or l6.b. The Composer comes from the first argument of invoke.
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.l6;

import functions.ClickCallback;
import functions.Function2;
import kotlin.Unit;

import ru.lorlavel.app.ui.messenger.ReportComposables;

public final class OptionComposable implements Function2 {
    public final ClickCallback onClick;
    public final int kind;
    public final String text;

    /**
     * i is not stored and i2 becomes kind.
     */
    public OptionComposable(String str, ClickCallback onClick, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Kind 0 passes e_2.b0(1). Kind 1 and any other value pass e_2.b0(49).
        switch (this.kind) {
            case 0:
                DashboardWidgetsKt.actionChip(this.text, this.onClick, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 1:
                ReportComposables.TitleWithExpandIcon(this.text, this.onClick, composer, androidx.compose.runtime.e_2.b0(49));
                return Unit.INSTANCE;
            default:
                l6.b(this.text, this.onClick, composer, androidx.compose.runtime.e_2.b0(49));
                return Unit.INSTANCE;
        }
    }
}
