/*
 * Emits one of two pieces of UI chosen by the kind fixed at construction: a title from a Russian
 * and English text pair, or an icon labelled with the pair for back in the primary text colour.
 * Each call of h casts its first argument to the composer and its second to a Number of change
 * bits, then either calls P() or emits the content, and returns Unit.
 */
package ru.lorlavel.app.ui.certification;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.s_2;

import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.z0_2;

import app.theme.ThemeColors;

import kotlin.Unit;

public final class CertificationContent3 implements c4.e_2 {

    public static final CertificationContent3 TOP_BAR = new CertificationContent3(0);
    public static final CertificationContent3 BACK_BUTTON = new CertificationContent3(1);
    public static final CertificationContent3 TOP_BAR_ALT = new CertificationContent3(2);

    /**
     * Picks the branch in h. Any value other than 0 and 1, including TOP_BAR_ALT's 2, takes the
     * default branch.
     */
    public final int kind;

    public CertificationContent3(int n) {
        this.kind = n;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                o_2 $composer = (o_2) p1;
                int $changed = ((Number) p2).intValue();
                // With $changed 2, the test 2 & 0b11 gives 0b10, so if C() is also true only P()
                // runs. With $changed 3 the test fails and the title is emitted.
                if (($changed & 0b11) == 0b10 && ((s_2) $composer).C()) {
                    ((s_2) $composer).P();
                } else {
                    // Passes r5.b's result for the Russian and English title pair. Kind 0 and the
                    // default branch make this same call with the same arguments.
                    W7.b(r5.b("Аттестация", "Certification"), null,
                            0L, 0L, null, androidx.compose.ui.text.font.n_2.R, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                o_2 $composer = (o_2) p1;
                int $changed = ((Number) p2).intValue();
                if (($changed & 0b11) == 0b10 && ((s_2) $composer).C()) {
                    ((s_2) $composer).P();
                } else {
                    // Combines the icon from z0_2.e() with the Russian and English words for back
                    // and the primary text colour read through the composer.
                    O3_2.a(z0_2.e(),
                            r5.b("Назад", "Back"), null,
                            ThemeColors.getTextPrimary($composer),
                            $composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                o_2 $composer = (o_2) p1;
                int $changed = ((Number) p2).intValue();
                if (($changed & 0b11) == 0b10 && ((s_2) $composer).C()) {
                    ((s_2) $composer).P();
                } else {
                    W7.b(r5.b("Аттестация", "Certification"), null,
                            0L, 0L, null, androidx.compose.ui.text.font.n_2.R, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
