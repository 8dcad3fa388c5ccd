/*
 * Wraps one of three composable calls behind a two-argument callback, so a stored content object,
 * a long and an int can be handed to Compose and run later. Variant picks the branch. The incoming
 * changed argument is never read; each branch builds its own value through e_2.b0.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.h6;
import com.google.android.gms.internal.mlkit_vision_barcode.w0_2;

import kotlin.Unit;
import functions.PairCallback;
import functions.ValueCallback;

import ru.lorlavel.app.ui.management.Mode;
import ru.lorlavel.app.ui.management.WaiterModeStyles;

public final class ActionSection implements PairCallback {
    /**
     * 0 and 1 pick the first two branches of invoke. The first constructor sets 2, and any other
     * value also falls to the default branch.
     */
    public final int variant;
    public final long count;
    public final Object content;
    public final int type;

    public ActionSection(long count, ValueCallback content, int type) {
        variant = 2;
        this.count = count;
        this.content = content;
        this.type = type;
    }

    public ActionSection(Object content, long count, int type, int flags, int variant) {
        this.variant = variant;
        this.content = content;
        this.count = count;
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = androidx.compose.runtime.e_2.b0(385);
                    // Variant 0 requires content to be a vector.f; any other type throws
                    // ClassCastException here.
                    w0_2.c((androidx.compose.ui.graphics.vector.f) content, count, type, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    long value = count;
                    int typeValue = type;
                    // Variant 1 requires content to be a Mode.
                    WaiterModeStyles.ModeItem((Mode) content, value, typeValue, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Here the stored int carries the caller's change flags
                    int changed = androidx.compose.runtime.e_2.b0(type | 1);
                    h6.a(count, (ValueCallback) content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
