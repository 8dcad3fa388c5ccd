/*
 * Hands a stored index and lazy-list state, with the composer, to C6.h each time h runs.
 */
package ru.lorlavel.app.ui.tasks;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;
import kotlin.Unit;

public final class TaskLazyItemContent implements c4.e_2 {
    public final int index;
    public final androidx.compose.foundation.lazy.I_2 state;
    public final int changed;

    public TaskLazyItemContent(int index, androidx.compose.foundation.lazy.I_2 state, int changed) {
        this.index = index;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        ((Integer) changed).intValue();

        // Unboxing changed above throws NullPointerException on null and ClassCastException on a
        // non-Integer. Only the stored changed, with bit 0 set (2 becomes 3), reaches C6.h.
        int composerChangeResult = androidx.compose.runtime.e_2.b0(this.changed | 1);
        C6.h(this.index, this.state, composerImpl, composerChangeResult);

        return Unit.INSTANCE;
    }
}
