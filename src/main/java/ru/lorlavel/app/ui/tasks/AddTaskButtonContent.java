/*
 * Shows an icon with a caption taken from r5.b, tinted by the enabled flag and the current text. h
 * either takes the composer's skip path or reads the text, picks a color and passes icon, caption,
 * modifier and color to O3_2.a.
 */
package ru.lorlavel.app.ui.tasks;

import androidx.compose.material3.O3_2;

import com.google.android.gms.internal.mlkit_vision_barcode.Q4;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;

import app.theme.ThemeColors;

import kotlin.Unit;

public final class AddTaskButtonContent implements c4.e_2 {
    public final boolean enabled;
    public final androidx.compose.runtime.m0_2 textState;

    public AddTaskButtonContent(androidx.compose.runtime.m0_2 textState, boolean enabled) {
        this.enabled = enabled;
        this.textState = textState;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        androidx.compose.runtime.s_2 impl;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.s_2) composerImpl).C()) {
            // Taken only when the low two bits of changed are 2 and C() returns true: 6 & 3 = 2
            // can skip here, while 7 & 3 = 3 always redraws.
            impl.P();
        } else {
            androidx.compose.ui.graphics.vector.f icon = Q4.b();
            String text = r5.b("Добавить", "Add");
            androidx.compose.runtime.s_2 impl1 = (androidx.compose.runtime.s_2) composerImpl;
            // W(51710471) and q(false) enclose the color choice. With enabled false and text that
            // k_2.A rejects, the tint is ThemeColors.accent; with enabled true it is textSecondary
            // whatever the text. getValue must return a String or the cast throws.
            impl1.W(51710471);
            // Accent color only when the flag is off and the text is not blank
            long iconColor = !enabled && !kotlin.text.k_2.A((String) textState.getValue()) ? ThemeColors.accent : ThemeColors.textSecondary(impl1);
            impl1.q(false);
            O3_2.a(icon, text, androidx.compose.foundation.layout.R0_2.o(androidx.compose.ui.p_2.c, 22), iconColor, impl1, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
