/*
 * Draws the clear icon from g5.b() through O3_2.a. The label is chosen by r5.b from the strings
 * "Очистить" and "Clear", the color comes from ThemeColors.getTextSecondary, and the modifier is
 * built by R0_2.o with 18.
 */
package ru.lorlavel.app.ui.common;

import androidx.compose.foundation.layout.R0_2;
import androidx.compose.material3.O3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.internal.mlkit_vision_barcode.g5;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;

import functions.Function2;
import kotlin.Unit;
import app.theme.ThemeColors;

public final class ClearButtonContent implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ClearButtonContent INSTANCE = new ClearButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Redraws unless the low two bits of the flags in the second argument equal 2 and
        // ComposerImpl.C() returns true; only in that case does it call P instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
            androidx.compose.ui.graphics.vector.f icon = g5.b();
            String label = r5.b("Очистить", "Clear");
            long color = ThemeColors.getTextSecondary(composer);
            O3_2.a(icon, label, R0_2.o(androidx.compose.ui.p_2.c, 18), color, composer, 384, 0);
        } else {
            ((ComposerImpl) composer).P();
        }
        return Unit.INSTANCE;
    }
}
