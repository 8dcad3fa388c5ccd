/*
 * Supplies two fixed header bodies as shared singletons. Mode 0 draws a title built by r5.b from a
 * Russian and an English form through W7.b. Any other mode draws O3_2.a with z0_2.e() and a
 * Russian and English back label. Each body first runs the same low-bits test and draws nothing
 * when it passes.
 */
package ru.lorlavel.app.ui.golist;

import kotlin.Unit;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.z0_2;

public final class GoListHeaderContent implements c4.e_2 {

    /**
     * Shared mode-0 instance; GoListComposables wraps it under the TITLE key.
     */
    public static final GoListHeaderContent TITLE = new GoListHeaderContent(0);

    public static final GoListHeaderContent BACK_ICON = new GoListHeaderContent(1);

    public GoListHeaderContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object h(Object value, Object value2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) value;
                    ComposerImpl composerImpl;
                    // Flags such as 2 or 6 (low bits 2) with C() true call only P(); any other
                    // flags draw the title.
                    if ((((Number) value2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                        composerImpl.P();
                    } else {
                        W7.b(r5.b("Гоу-лист", "Go-list"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) value;
                    ComposerImpl composerImpl;
                    if ((((Number) value2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                        composerImpl.P();
                    } else {
                        // Reached by every mode other than 0, including BACK_ICON's 1.
                        O3_2.a(z0_2.e(), r5.b("Назад", "Back"), null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    // === Fields ===
    public final int mode;
}
