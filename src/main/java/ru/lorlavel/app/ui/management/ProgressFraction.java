package ru.lorlavel.app.ui.management;

import functions.ZeroArgAction;

// Share of the total that is reached, clamped to 0..1; 0 when there is no total.
public final class ProgressFraction implements ZeroArgAction {
    public final double $total;
    public final double $current;

    public ProgressFraction(double d, double d2) {
        this.$total = d;
        this.$current = d2;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        double d = this.$total;
        // Example: current 50 of total 200 gives 0.25 before the 0 and 1 bounds apply. A total of
        // 0, below 0 or NaN returns 0.
        return d > 0.0d ? com.google.android.gms.internal.mlkit_vision_barcode.a0_2.b((float) (this.$current / d), 0.0f, 1.0f) : 0.0f;
    }
}
