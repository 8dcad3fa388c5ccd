/*
 * Content lambda that calls one of two composables taking two ints and a composer: variant 0 calls
 * ChecklistScreenKt.ChecklistCounter, and any other variant calls c6.d. It stores no flags and
 * passes a fixed constant to b0 in each branch.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.c6;

import kotlin.Unit;

/* Recomposition lambda for composables that take two int arguments. */
public final class ChecklistSpacerComposable implements c4.e_2 {

    public final int variant;

    public final int firstValue;

    public final int secondValue;

    /**
     * The third argument is not stored. variant comes from the caller, and any value other than 0
     * selects c6.d.
     */
    public ChecklistSpacerComposable(int firstValue, int secondValue, int unused, int variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int currentVariant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (currentVariant) {
            case 0:
                // 385 is a fixed input to b0 for the counter, and the other branch uses 1. Neither
                // depends on the int passed to h.
                int counterChanged = androidx.compose.runtime.e_2.b0(385);
                ChecklistScreenKt.ChecklistCounter(this.firstValue, this.secondValue, composer, counterChanged);
                return Unit.INSTANCE;
            default:
                int changed = androidx.compose.runtime.e_2.b0(1);
                c6.d(this.firstValue, this.secondValue, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
