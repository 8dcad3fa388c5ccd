/*
 * Captures a HookahProductTag, two flags and two ints. Each time it is invoked with a Composer and
 * an Integer, it forwards them to Q5.d in the same order and returns Unit.
 */
package ru.lorlavel.app.ui.hookah;

import com.google.android.gms.internal.mlkit_vision_barcode.Q5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.TwoArgFunction;
import ru.lorlavel.app.data.model.HookahProductTag;

public final class ProductTagContent implements TwoArgFunction {
    public final HookahProductTag $tag;
    public final boolean $readOnly;
    public final boolean $selected;
    public final int $changed;
    public final int $default;

    public ProductTagContent(HookahProductTag hookahProductTag, boolean z, boolean z2, int i, int i2) {
        this.$tag = hookahProductTag;
        this.$readOnly = z;
        this.$selected = z2;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 turns an even $changed such as 8 into 9 before b0 is applied, while an odd
        // value passes through unchanged.
        int updated = androidx.compose.runtime.e_2.b0(this.$changed | 1);
        boolean z = this.$selected;
        int i = this.$default;
        Q5.d(this.$tag, this.$readOnly, z, composer, updated, i);
        return Unit.INSTANCE;
    }
}
