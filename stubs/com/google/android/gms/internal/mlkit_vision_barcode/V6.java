// Part of the Compose stand-in: the sp units under the name R8 gave them (V6.b = Int.sp, V6.a = Double.sp), and the icon cache field V6.a that app code fills.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.unit.DpKt;

public final class V6 {
    /** A vector icon built once by its first user and kept here. */
    public static f a;

    private V6() {
    }

    /** Double.sp: a packed TextUnit. */
    public static long a(double value) {
        return DpKt.pack(DpKt.TEXT_UNIT_SP, (float) value);
    }

    /** Int.sp: a packed TextUnit. */
    public static long b(int value) {
        return DpKt.pack(DpKt.TEXT_UNIT_SP, (float) value);
    }
}
