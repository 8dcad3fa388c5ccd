// Stand-in: kotlin.ResultKt.createFailure (the failure value a continuation resumes with) under the R8 host class o_2.
package com.google.android.gms.internal.mlkit_vision_common;

public final class o_2 {
    private o_2() {
    }

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
