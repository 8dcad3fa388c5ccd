/*
 * Replays one of three composable calls, chosen by which constructor built the object. Each
 * constructor puts its arguments into the shared fields and sets kind. invoke then casts payload
 * back to the type that constructor took and passes the Composer from its first argument. The
 * second argument of invoke is ignored.
 */
package ru.lorlavel.app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.x_2;

import com.google.android.gms.internal.mlkit_vision_barcode.m6;
import com.google.android.gms.internal.mlkit_vision_barcode.s5;
import com.google.android.gms.internal.mlkit_vision_barcode.w5;

import functions.Function2;
import kotlin.Unit;

public final class SwitchingComposableWrapper implements Function2 {
    public final long color;
    public final int kind;
    /**
     * Holds a p_2 for kind 0, an x_2 for kind 1 and a vector f for kind 2. The cast in invoke
     * depends on kind matching the constructor that stored the value.
     */
    public final Object payload;
    public final String text;
    public final int changed;

    /**
     * Sets kind 1, which calls w5.c. The constructors differ only in parameter order, so the order
     * of the arguments selects the call.
     */
    public SwitchingComposableWrapper(long j, x_2 graphic, String str, int i) {
        this.kind = 1;
        this.color = j;
        this.payload = graphic;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch sets the low bit of changed before passing it through e_2.b0.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                s5.a(this.text, this.color, (androidx.compose.ui.p_2) this.payload, composer, androidx.compose.runtime.e_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                w5.c(this.color, (x_2) this.payload, this.text, composer2, androidx.compose.runtime.e_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            // Covers kind 2, the only other value a constructor sets.
            default:
                Composer composer3 = (Composer) obj;
                m6.f(this.text, (androidx.compose.ui.graphics.vector.f) this.payload, this.color, composer3, androidx.compose.runtime.e_2.b0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0, which calls s5.a with the modifier as its third argument.
     */
    public SwitchingComposableWrapper(String str, long j, androidx.compose.ui.p_2 modifier, int i) {
        this.kind = 0;
        this.text = str;
        this.color = j;
        this.payload = modifier;
        this.changed = i;
    }

    /**
     * Sets kind 2, which calls m6.f with the icon as its second argument.
     */
    public SwitchingComposableWrapper(String str, androidx.compose.ui.graphics.vector.f icon, long j, int i) {
        this.kind = 2;
        this.text = str;
        this.payload = icon;
        this.color = j;
        this.changed = i;
    }
}
