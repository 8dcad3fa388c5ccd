/*
 * Supplies five fixed pieces of content as AsyncAction singletons picked by kind. invoke casts its
 * arguments to a Composer and an int of change flags, and returns early through the composer when
 * the flags allow skipping. Otherwise it calls W7.b with a string pair from r5.b for kinds 0 to 2,
 * or O3_2.a with an s5 or P6 value and a string pair for the rest. ChipComposables and
 * ScheduleComposables2 wrap these instances in their c_2 values.
 */
package ru.lorlavel.app.ui.schedule;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.internal.mlkit_vision_barcode.P6;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.s5;

import kotlin.Unit;
import functions.AsyncAction;
import app.theme.ThemeColors;

public final class ToolbarContentLambda implements AsyncAction {
    /**
     * These five instances cover kinds 0 to 4; an instance built with any other kind behaves like
     * kind 4, because that is the default branch.
     */
    public static final ToolbarContentLambda removeMarkContent = new ToolbarContentLambda(0);
    public static final ToolbarContentLambda briefContent = new ToolbarContentLambda(1);
    public static final ToolbarContentLambda scheduleTitleContent = new ToolbarContentLambda(2);
    public static final ToolbarContentLambda backContent = new ToolbarContentLambda(3);
    public static final ToolbarContentLambda refreshContent = new ToolbarContentLambda(4);
    public final int kind;

    public ToolbarContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The second argument must be a Number. Its low two bits decide skipping: 2 or 6 (binary
        // ending 10) may skip, while 0 or 3 always renders.
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // nothing changed and the composer may skip: jump to the group end
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Even when the flag test matches, the early return happens only if
                    // composerImpl.C() is true; otherwise the content below is emitted.
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                // All three W7.b calls pass a string pair from r5.b, the same run of zeros and
                // nulls, and the same final mask; only the strings differ between kinds 0, 1 and
                // 2.
                W7.b(r5.b("\u0421\u043d\u044f\u0442\u044c \u043e\u0442\u043c\u0435\u0442\u043a\u0443?", "Remove the mark?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 1:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.C()) {
                        composerImpl2.P();
                        return Unit.INSTANCE;
                    }
                }
                W7.b(r5.b("\u041a\u043e\u0440\u043e\u0442\u043a\u043e, \u0435\u0441\u043b\u0438 \u043d\u0443\u0436\u043d\u043e \u043f\u043e\u044f\u0441\u043d\u0438\u0442\u044c", "Briefly, if it needs explaining"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 2:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.C()) {
                        composerImpl3.P();
                        return Unit.INSTANCE;
                    }
                }
                W7.b(r5.b("\u0413\u0440\u0430\u0444\u0438\u043a \u0440\u0430\u0431\u043e\u0442\u044b", "Schedule"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 3:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.C()) {
                        composerImpl4.P();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 3 passes s5.f() and a string pair to O3_2.a, with 0L in the color slot and
                // mask 12.
                O3_2.a(s5.f(), r5.b("\u041d\u0430\u0437\u0430\u0434", "Back"), null, 0L, composer, 0, 12);
                break;
            default:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.C()) {
                        composerImpl5.P();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 4 differs by passing P6.b(), the primary text color read from the composer,
                // and mask 4.
                O3_2.a(P6.b(), r5.b("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c", "Refresh"), null, ThemeColors.getTextPrimary(composer), composer, 0, 4);
                break;
        }
        return Unit.INSTANCE;
    }
}
