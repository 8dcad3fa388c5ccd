/*
 * Holds the arguments of HookahShelfKt.LabeledInput and calls it from h with the cast composer,
 * returning Unit.INSTANCE.
 */
package ru.lorlavel.app.ui.hookah;

import kotlin.Unit;

public final class LabeledInputContent implements c4.e_2 {
    public final c4.c_2 onFocusChange;
    public final androidx.compose.runtime.internal.c_2 content;
    public final int changedFlags;
    public final int changedFlags2;
    public final String label;
    public final boolean enabled;
    /**
     * onValueChange and onDone share the type c4.a_2, so swapping them at construction or at the
     * call still compiles but gives each callback the other's role.
     */
    public final c4.a_2 onValueChange;
    public final c4.a_2 onDone;

    public LabeledInputContent(String label, c4.a_2 onValueChange, c4.a_2 onDone, boolean enabled,
            c4.c_2 onFocusChange, androidx.compose.runtime.internal.c_2 content, int changedFlags,
            int changedFlags2) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.enabled = enabled;
        this.onFocusChange = onFocusChange;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not of the o_2 composer type.
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first flag word gets bit 0 set, so 8 becomes 9; changedFlags2 is passed
        // unchanged.
        int updatedFlags = androidx.compose.runtime.e_2.b0(changedFlags | 1);
        androidx.compose.runtime.internal.c_2 body = content;
        int otherFlags = changedFlags2;
        HookahShelfKt.LabeledInput(label, onValueChange, onDone, enabled, onFocusChange, body, composer,
                updatedFlags, otherFlags);
        return Unit.INSTANCE;
    }
}
