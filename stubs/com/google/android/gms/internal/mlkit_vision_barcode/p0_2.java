// Stand-in for dagger.hilt.android.EntryPointAccessors (relocated by R8 to p0_2): c(context, entryPoint) = fromApplication.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.content.Context;

public final class p0_2 {
    private p0_2() {
    }

    public static <T> T c(Context context, Class<T> entryPoint) {
        return m0_2.a(entryPoint, context.getApplicationContext());
    }
}
