/*
 * A no-argument callback that calls o() on its stored Z_2 and returns Unit.INSTANCE.
 */
package ru.lorlavel.app.ui.navigation;

import androidx.navigation.Z_2;

import kotlin.Unit;
import functions.ClickCallback;

public final class PopBackCallback implements ClickCallback {
    public final int mode;
    public final Z_2 navController;

    public PopBackCallback(Z_2 navController, int mode) {
        this.mode = mode;
        this.navController = navController;
    }

    @Override
    public final java.lang.Object invoke() {
        // Both branches make the same call, so every mode value, unexpected ones included, behaves
        // the same.
        switch (this.mode) {
            case 0:
                this.navController.o();
                return Unit.INSTANCE;
            default:
                this.navController.o();
                return Unit.INSTANCE;
        }
    }
}
