/*
 * Carries a vector, a tint, a name and a kind. On h it casts the first argument to the composer
 * type and hands those values to one of two drawing calls: kind 0 uses N5.a, any other kind uses
 * P5.c, and both return Unit.INSTANCE.
 */
package ru.lorlavel.app.ui.guests;

import kotlin.Unit;

import com.google.android.gms.internal.mlkit_vision_barcode.N5;
import com.google.android.gms.internal.mlkit_vision_barcode.P5;

public final class VectorIconContent implements c4.e_2 {
    public final androidx.compose.ui.graphics.vector.f vector;
    public final long tint;
    public final String name;
    /**
     * Only 0 is tested; every other value falls through to the default branch.
     */
    public final int kind;

    public VectorIconContent(int changed, int kind, long tint, androidx.compose.ui.graphics.vector.f vector,
            String name) {
        this.kind = kind;
        this.tint = tint;
        this.name = name;
        this.vector = vector;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flag value comes from the fixed 385, not from the changed argument,
                    // which is only cast and never forwarded to N5.a.
                    int updatedFlags = androidx.compose.runtime.e_2.b0(385);
                    N5.a(name, vector, tint, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Same fixed-constant pattern as kind 0, here with 1.
                    int updatedFlags = androidx.compose.runtime.e_2.b0(1);
                    androidx.compose.ui.graphics.vector.f icon = vector;
                    long color = tint;
                    P5.c(name, icon, color, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
