// Stand-in for dagger.internal.Preconditions (relocated by R8 to G7): a(x) = checkNotNullFromProvides.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class G7 {
    private G7() {
    }

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
