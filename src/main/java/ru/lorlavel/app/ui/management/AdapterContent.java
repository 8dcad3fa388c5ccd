/*
 * Forwards a ModeState and a ContentBlock, together with the Composer it is invoked with, to a6.a
 * and returns Unit.
 */
package ru.lorlavel.app.ui.management;

import com.google.android.gms.internal.mlkit_vision_barcode.a6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.ContentBlock;
import functions.TwoArgFunction;

public final class AdapterContent implements TwoArgFunction {
    public final ContentBlock $onClick;
    public final int kind;
    public final ModeState $item;

    public AdapterContent(ModeState modeState, ContentBlock contentBlock, int i, int i2) {
        this.kind = i2;
        this.$item = modeState;
        this.$onClick = contentBlock;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same a6.a call, and unlike the wrappers that keep a $changed
        // field, this one always passes b0 of the constant 1.
        switch (i) {
            case 0:
                int updated = androidx.compose.runtime.e_2.b0(1);
                a6.a(this.$item, this.$onClick, composer, updated);
                return Unit.INSTANCE;
            default:
                int updated2 = androidx.compose.runtime.e_2.b0(1);
                a6.a(this.$item, this.$onClick, composer, updated2);
                return Unit.INSTANCE;
        }
    }
}
