/*
 * Replays one x5.j call with the stored value, text, modifier and flags when invoked as a
 * two-argument callback. The first argument is cast to androidx.compose.runtime.o_2, and the
 * second must be a non-null Integer.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.x5;

import callbacks.AsyncAction;
import kotlin.Unit;

public final class FloorTextContent implements AsyncAction {
    public final int value;

    public final String text;

    public final androidx.compose.ui.s_2 modifier;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final int changed;

    public final int defaults;

    public FloorTextContent(int value, String text, androidx.compose.ui.s_2 modifier, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.value = value;
        this.text = text;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // changed has its low bit set before e_2.b0, so 2 becomes 3, while defaults is passed
        // unchanged as the last argument.
        x5.j(this.value, this.text, this.modifier, this.firstFlag, this.secondFlag, composer, androidx.compose.runtime.e_2.b0(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
