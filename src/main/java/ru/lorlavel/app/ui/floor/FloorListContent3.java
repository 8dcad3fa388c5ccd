/*
 * Holds a text, a list of items and a selector, and invoke passes the text and items on to one of
 * three composables. Selector 0 passes them to w5.g, 1 to N5.e, and any other value to
 * ReportComposables.CustomRowsBlock. The first argument of invoke is cast to the composer.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.N5;
import com.google.android.gms.internal.mlkit_vision_barcode.w5;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.lorlavel.app.ui.messenger.ReportComposables;

public final class FloorListContent3 implements Function2 {
    public final int selector;
    public final String text;
    public final List items;

    public FloorListContent3(int flags, String label, int selector, List items) {
        this.selector = selector;
        this.text = label;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        ((Number) changedArg).intValue();
        switch (this.selector) {
            case 1:
                N5.e(this.text, this.items, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            default:
                ReportComposables.CustomRowsBlock(this.text, this.items, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 0:
                w5.g(this.text, this.items, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
        }
    }
}
