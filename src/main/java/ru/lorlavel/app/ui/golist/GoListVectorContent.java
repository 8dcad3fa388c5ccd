package ru.lorlavel.app.ui.golist;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.google.android.gms.internal.mlkit_vision_barcode.H5;

/**
 * Passes a stored icon and two strings to H5.a when mode is 0 and to H5.b for any other mode,
 * always with b0(1) as flags. The int argument of h is only null-checked through getClass(), and
 * its value is never used.
 */
public final class GoListVectorContent implements c4.e_2 {
    public final int mode;

    // === Fields ===
    public final String firstText;
    public final ImageVector icon;
    public final String secondText;

    // === Method: h ===
    @Override
    public final Object h(Object value, Object value2) {
        int mode = this.mode;
        Composer composer = (Composer) value;
        ((Integer) value2).getClass();
        switch (mode) {
            case 0:
                {
                    int flags = androidx.compose.runtime.e_2.b0(1);
                    H5.a(this.icon, this.firstText, this.secondText, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // H5.b receives the same arguments in the same order as H5.a, so the two
                    // branches differ only in the callee.
                    int flags = androidx.compose.runtime.e_2.b0(1);
                    H5.b(this.icon, this.firstText, this.secondText, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public GoListVectorContent(ImageVector imageVector, String str, String str2, int changed, int mode) {
        this.mode = mode;
        this.icon = imageVector;
        this.firstText = str;
        this.secondText = str2;
    }
}
