/*
 * Passes a captured value, maximum and suffix, together with the Composer, to Z5.e and returns
 * Unit.
 */
package ru.lorlavel.app.ui.management;

import com.google.android.gms.internal.mlkit_vision_barcode.Z5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.TwoArgFunction;

public final class ValueContent implements TwoArgFunction {
    public final double $value;
    public final double $max;
    public final String $suffix;

    public ValueContent(double d, double d2, String str, int i) {
        this.$value = d;
        this.$max = d2;
        this.$suffix = str;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike the wrappers that keep a $changed field, this one always passes b0 of the
        // constant 1.
        int updated = androidx.compose.runtime.e_2.b0(1);
        double maxValue = this.$max;
        String labelText = this.$suffix;
        Z5.e(this.$value, maxValue, labelText, composer, updated);
        return Unit.INSTANCE;
    }
}
