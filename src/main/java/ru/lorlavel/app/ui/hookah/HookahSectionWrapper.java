/*
 * Replays one S5.c call with a stored HookahShelfViewModel, a click action and a flag word,
 * whatever the kind.
 */
package ru.lorlavel.app.ui.hookah;

import com.google.android.gms.internal.mlkit_vision_barcode.S5;
import kotlin.Unit;

public final class HookahSectionWrapper implements c4.e_2 {
    public final HookahShelfViewModel owner;
    public final c4.a_2 onClick;
    public final int changed;
    public final int kind;

    public HookahSectionWrapper(HookahShelfViewModel owner, c4.a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // kind picks a branch, but 0 and every other value make the same S5.c call.
        final int variant = kind;
        final androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                {
                    // Bit 0 is set on the stored flags before b0: 0 becomes 1 and 6 becomes 7. A
                    // null or non-Integer second argument throws before this point.
                    int updatedFlags = androidx.compose.runtime.e_2.b0(changed | 1);
                    S5.c(owner, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = androidx.compose.runtime.e_2.b0(changed | 1);
                    S5.c(owner, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
