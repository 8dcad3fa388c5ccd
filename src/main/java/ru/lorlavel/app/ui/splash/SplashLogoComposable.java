/*
 * Replays w6.a with a stored size and label each time invoke runs with a Composer, passing a flag
 * from e_2.b0(1).
 */
package ru.lorlavel.app.ui.splash;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.w6;

import kotlin.Unit;

public final class SplashLogoComposable implements functions.AsyncAction {
    public final float size;
    public final String label;

    public SplashLogoComposable(float size, String label, int changed) {
        this.size = size;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = androidx.compose.runtime.e_2.b0(1);
        // w6.a takes the flag and the Composer between size and label, not after them.
        w6.a(this.size, changed, composer, this.label);
        return Unit.INSTANCE;
    }
}
