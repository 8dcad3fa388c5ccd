/*
 * Replays one x5.k call with the stored text and long time when invoked as a two-argument callback
 * whose first argument is cast to androidx.compose.runtime.o_2.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.x5;

import callbacks.AsyncAction;
import kotlin.Unit;

public final class FloorTimeContent implements AsyncAction {

    public final String text;

    public final long time;

    public final int changed;

    public final int defaults;

    /**
     * The constructor takes changed, defaults, time, text in that order, while x5.k receives text
     * and time first.
     */
    public FloorTimeContent(int changed, int defaults, long time, String text) {
        this.text = text;
        this.time = time;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // As in the sibling wrappers, the low bit is set, so a stored 8 becomes 9.
        int changedFlags = androidx.compose.runtime.e_2.b0(this.changed | 1);
        x5.k(this.text, this.time, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
