/*
 * Replays v5.c with the stored modifier, the two floats and the Shape, using the Composer from the
 * first argument of invoke.
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.Shape;

import com.google.android.gms.internal.mlkit_vision_barcode.v5;

import functions.Function2;
import kotlin.Unit;

public final class DashboardChartComposable implements Function2 {
    public final androidx.compose.ui.graphics.s_2 modifier;
    public final int changed;
    public final Shape data;
    public final float offsetX;
    public final float offsetY;

    /**
     * i is not stored. i2 becomes changed, which is passed unchanged as the last argument of v5.c.
     */
    public DashboardChartComposable(androidx.compose.ui.graphics.s_2 modifier, float f, float f2, Shape chartData, int i, int i2) {
        this.modifier = modifier;
        this.offsetX = f;
        this.offsetY = f2;
        this.data = chartData;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags argument is always e_2.b0(433) and does not depend on any constructor
        // argument.
        v5.c(this.modifier, this.offsetX, this.offsetY, this.data, composer, androidx.compose.runtime.e_2.b0(433), this.changed);
        return Unit.INSTANCE;
    }
}
