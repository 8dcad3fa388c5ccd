/*
 * Stores the arguments of one x5.a call and replays it when invoked as a two-argument callback,
 * with the first argument cast to androidx.compose.runtime.o_2.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.x5;

import java.time.Instant;

import callbacks.AsyncAction;
import callbacks.ClickCallback;
import kotlin.Unit;

public final class FloorDialogContent implements AsyncAction {
    /**
     * Both switch branches make the identical x5.a call, so any kind value gives the same result.
     */
    public final int kind;

    public final FloorEntry item;

    public final Instant time;

    public final boolean flag;

    /**
     * firstAction and secondAction share a type and reach x5.a in that order, so swapping them at
     * construction compiles but changes behaviour.
     */
    public final ClickCallback firstAction;

    public final ClickCallback secondAction;

    public final int changed;

    public FloorDialogContent(FloorEntry item, Instant time, boolean flag, ClickCallback firstAction, ClickCallback secondAction, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.time = time;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // The stored changed value has its low bit set before e_2.b0, so 4 becomes 5. The
                // second argument must be a non-null Integer, since intValue throws
                // NullPointerException on null; its result is discarded.
                int changedFlags = androidx.compose.runtime.e_2.b0(this.changed | 1);
                x5.a(this.item, this.time, this.flag, this.firstAction, this.secondAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = androidx.compose.runtime.e_2.b0(this.changed | 1);
                x5.a(this.item, this.time, this.flag, this.firstAction, this.secondAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
