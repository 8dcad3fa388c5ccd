/*
 * Draws a GoListCurrent through one of two calls picked by mode: F5.b for mode 0 and H5.g for any
 * other value. The second argument of h is only cast to Integer and null-checked through
 * getClass(), so a null or non-Integer value throws, but its value is never used.
 */
package ru.lorlavel.app.ui.golist;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.F5;
import com.google.android.gms.internal.mlkit_vision_barcode.H5;

import ru.lorlavel.app.data.model.GoListCurrent;

public final class GoListCurrentContent implements c4.e_2 {
    public final int mode;

    // === Fields ===
    public final GoListCurrent current;

    // === Method: h ===
    @Override
    public final Object h(Object value, Object value2) {
        int mode = this.mode;
        Composer composer = (Composer) value;
        ((Integer) value2).getClass();
        switch (mode) {
            case 0:
                {
                    // Each branch passes b0(1) as flags, so the flags given to h never reach F5.b
                    // or H5.g.
                    int flags = androidx.compose.runtime.e_2.b0(1);
                    F5.b(this.current, composer, flags);
                    return Unit.INSTANCE;
                }
            // Mode 1 and the default branch make the same H5.g call.
            case 1:
                {
                    int flags = androidx.compose.runtime.e_2.b0(1);
                    H5.g(this.current, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.e_2.b0(1);
                    H5.g(this.current, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public GoListCurrentContent(GoListCurrent goListCurrent, int changed, int mode) {
        this.mode = mode;
        this.current = goListCurrent;
    }
}
