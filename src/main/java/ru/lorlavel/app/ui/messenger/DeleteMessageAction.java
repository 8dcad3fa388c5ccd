/*
 * Single-argument callback that takes a Long, passes it as a primitive long to e on
 * $scheduledAtMillis cast to androidx.compose.runtime.r0_2, and then sets $pendingFile to null.
 * Both branches of the $variant switch run these same steps.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DeleteMessageAction implements c4.c_2 {
    public final int $variant;
    public final androidx.compose.runtime.k0 $scheduledAtMillis;
    public final MutableState $pendingFile;

    public DeleteMessageAction(androidx.compose.runtime.k0 k0Var, MutableState mutableState, int variant) {
        this.$variant = variant;
        this.$scheduledAtMillis = k0Var;
        this.$pendingFile = mutableState;
    }

    @Override
    public final Object j(Object obj) {
        // Cast and unboxing happen first: a non-Long argument throws ClassCastException and a null
        // one NullPointerException, and in both cases neither state is touched.
        Long value = (Long) obj;
        switch (this.$variant) {
            case 0:
                {
                    long millis = value;
                    ((androidx.compose.runtime.r0_2) this.$scheduledAtMillis).e(millis);
                    // $pendingFile is cleared only after the time has been written to the first
                    // state.
                    this.$pendingFile.setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    long millis = value;
                    ((androidx.compose.runtime.r0_2) this.$scheduledAtMillis).e(millis);
                    this.$pendingFile.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
