/*
 * Captures every argument of one x5.g call and replays it, with the first callback argument cast
 * to androidx.compose.runtime.o_2, whenever it is invoked as a two-argument callback. The second
 * argument must be a non-null Integer and is otherwise unused.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.x5;

import java.time.Instant;

import callbacks.AsyncAction;
import callbacks.ClickCallback;
import callbacks.Consumer;
import kotlin.Unit;

public final class FloorPrintDialog implements AsyncAction {
    /**
     * Both branches of invoke make the same call, so kind does not change the result.
     */
    public final int kind;

    public final FloorEntry item;

    public final boolean firstFlag;

    public final Instant time;

    public final boolean secondFlag;

    public final ClickCallback action;

    public final Consumer firstConsumer;

    public final Consumer secondConsumer;

    public final int changed;

    /**
     * firstFlag and secondFlag share a type, as do firstConsumer and secondConsumer, and all are
     * forwarded by position. Swapping them at a call site compiles but feeds the wrong x5.g
     * parameters.
     */
    public FloorPrintDialog(FloorEntry item, boolean firstFlag, Instant time, boolean secondFlag, ClickCallback action, Consumer firstConsumer, Consumer secondConsumer, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.firstFlag = firstFlag;
        this.time = time;
        this.secondFlag = secondFlag;
        this.action = action;
        this.firstConsumer = firstConsumer;
        this.secondConsumer = secondConsumer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // changed gets its low bit set first, so 0 becomes 1.
                x5.g(this.item, this.firstFlag, this.time, this.secondFlag, this.action, this.firstConsumer, this.secondConsumer, composer, androidx.compose.runtime.e_2.b0(this.changed | 1));
                break;
            default:
                androidx.compose.runtime.o_2 otherComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).getClass();
                x5.g(this.item, this.firstFlag, this.time, this.secondFlag, this.action, this.firstConsumer, this.secondConsumer, otherComposer, androidx.compose.runtime.e_2.b0(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
