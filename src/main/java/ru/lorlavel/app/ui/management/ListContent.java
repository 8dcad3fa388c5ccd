/*
 * Passes a captured ArrayList and the Composer to one of two calls chosen by kind: Z5.b for kind
 * 0, and C6.g for kind 1 or any other value. Each call receives b0(1) as its int, and the method
 * returns Unit.
 */
package ru.lorlavel.app.ui.management;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;
import com.google.android.gms.internal.mlkit_vision_barcode.Z5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.TwoArgFunction;

import java.util.ArrayList;

public final class ListContent implements TwoArgFunction {
    public final ArrayList $items;
    public final int kind;

    public ListContent(ArrayList arrayList, int i, int i2) {
        this.kind = i2;
        this.$items = arrayList;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: kind 2 matches no case and runs the default branch, which makes the same C6.g
        // call as kind 1.
        switch (i) {
            case 0:
                int updated = androidx.compose.runtime.e_2.b0(1);
                Z5.b(this.$items, composer, updated);
                return Unit.INSTANCE;
            case 1:
                int updated2 = androidx.compose.runtime.e_2.b0(1);
                C6.g(this.$items, composer, updated2);
                return Unit.INSTANCE;
            default:
                int updated3 = androidx.compose.runtime.e_2.b0(1);
                C6.g(this.$items, composer, updated3);
                return Unit.INSTANCE;
        }
    }
}
