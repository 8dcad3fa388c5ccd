// Stand-in: kotlin.io.CloseableKt.closeFinally (the end of `use {}`) under the R8 host class I2_2.
package com.google.android.gms.internal.mlkit_vision_common;

import java.io.Closeable;

public final class I2_2 {
    private I2_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
