/*
 * Wraps one string so that a single two-argument callback can render it with one of eleven text
 * composables, chosen by kind. invoke casts its first argument to androidx.compose.runtime.o_2 and
 * passes it to the chosen target together with the text and e_2.b0(1), then returns Unit.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;
import com.google.android.gms.internal.mlkit_vision_barcode.f6;
import com.google.android.gms.internal.mlkit_vision_barcode.g6;
import com.google.android.gms.internal.mlkit_vision_barcode.p6;
import com.google.android.gms.internal.mlkit_vision_barcode.x5;

import callbacks.AsyncAction;
import kotlin.Unit;
import ru.lorlavel.app.ui.messenger.MessengerUiKt;
import ru.lorlavel.app.ui.messenger.ReportComposables;
import ru.lorlavel.app.ui.plan.PlanScreenKt;
import ru.lorlavel.app.ui.tasks.TaskUiKt;
import ru.lorlavel.app.widget.WidgetRenderer;

public final class FloorComposableDispatcher implements AsyncAction {
    // Selects which text composable is rendered.
    public final int kind;

    public final String text;

    /**
     * The changed argument is not stored; every call made from invoke passes e_2.b0(1) as its last
     * argument instead.
     */
    public FloorComposableDispatcher(int changed, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * The second argument must be a non-null Integer: the cast throws ClassCastException for any
     * other type and the getClass call throws NullPointerException for null. Its value is not
     * otherwise used.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Kinds 0 to 9 each name one target, from x5.h for 0 through C6.a for 9. Any other value,
        // such as 10 or -1, falls to WidgetRenderer.renderLabel.
        switch (kind) {
            case 0:
                x5.h(this.text, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 1:
                MessengerUiKt.DateSeparator(this.text, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 2:
                MessengerUiKt.SystemMessageText(this.text, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 3:
                ReportComposables.SectionHeader(this.text, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 4:
                f6.d(this.text, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 5:
                g6.c(this.text, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 6:
                PlanScreenKt.SectionTitle(this.text, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 7:
                p6.e(this.text, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 8:
                TaskUiKt.showCaption(this.text, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 9:
                C6.a(this.text, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            default:
                WidgetRenderer.renderLabel(this.text, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
        }
    }
}
