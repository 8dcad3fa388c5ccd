/*
 * Captures a text, a number, a modifier and a content block. Each time the two-argument callback
 * runs, it forwards them with the composer to Y5.h and returns Unit.
 */
package ru.lorlavel.app.ui.management;

import com.google.android.gms.internal.mlkit_vision_barcode.Y5;
import kotlin.Unit;

public final class TextLambda implements c4.e_2 {
    public final double value;

    public final String text;

    public final int changed;

    public final androidx.compose.ui.s_2 modifier;

    public final c4.c_2 content;

    public TextLambda(String text, double value, androidx.compose.ui.s_2 modifier, c4.c_2 content, int changedFlags, int changed) {
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();
        // The second-to-last argument is always b0(1), whatever changed holds. changed itself goes
        // last, unmodified.
        Y5.h(this.text, this.value, this.modifier, this.content, composer,
                androidx.compose.runtime.e_2.b0(1), this.changed);
        return Unit.INSTANCE;
    }
}
