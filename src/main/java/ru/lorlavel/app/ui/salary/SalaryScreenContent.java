/*
 * Three shared instances draw the parts of the salary top bar, chosen by kind: kind 0 passes a
 * Russian and English label pair through r5.b to W7.b, kind 1 calls M_2.b with TopBarLambda and
 * colours from ThemeColors, and any other kind calls O3_2.a tinted with the primary text colour.
 * Every branch first checks the changed bits and the composer, and either draws or falls through
 * to P() without drawing.
 */
package ru.lorlavel.app.ui.salary;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.material3.Y8;

import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.s5;

import app.theme.ThemeColors;

import kotlin.Unit;

/** Composable bodies of the salary screen's top bar: the title text, the app bar
 *  and its icon. */
public final class SalaryScreenContent implements c4.e_2 {

    /**
     * SalaryLambdas wraps these three singletons, so each kind is normally reached through a
     * wrapper rather than built anew.
     */
    public static final SalaryScreenContent TITLE_SCREEN = new SalaryScreenContent(0);
    public static final SalaryScreenContent BODY_SCREEN = new SalaryScreenContent(1);
    public static final SalaryScreenContent FOOTER_SCREEN = new SalaryScreenContent(2);

    public final int kind;

    public SalaryScreenContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object arg0, Object arg1) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) arg0;
        // The second argument arrives boxed and is unboxed here, so a non-Number value would fail
        // this cast.
        int changed = ((Number) arg1).intValue();

        if (kind == 0) {
            // Draws unless the low two bits equal 2 and C() is true: changed 2 or 6 (low bits 10)
            // with C() true skips to P(), while changed 1 or 3 always draws.
            if ((changed & 3) != 2 || !((androidx.compose.runtime.s_2) composer).C()) {
                W7.b(
                        r5.b("Зарплата", "Salary"),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        0x1fffe);
                return Unit.INSTANCE;
            }
        } else if (kind == 1) {
            if ((changed & 3) != 2 || !((androidx.compose.runtime.s_2) composer).C()) {
                androidx.compose.runtime.internal.c_2 topBar = SalaryLambdas.TopBarLambda;
                float padding = Y8.a;
                // Both colours are read through the composer on every draw, so the bar follows
                // whatever ThemeColors returns at that moment.
                long bg = ThemeColors.getBg(composer);
                long onBg = ThemeColors.getTextPrimary(composer);
                // Passing TopBarLambda as the first argument puts the kind 0 content inside this
                // bar.
                androidx.compose.material3.M_2.b(topBar, null, null, null, 0.0F, null,
                        Y8.b(bg, 0L, onBg, composer, 22), composer, 6, 0xbe);
                return Unit.INSTANCE;
            }
        } else {
            if ((changed & 3) != 2 || !((androidx.compose.runtime.s_2) composer).C()) {
                O3_2.a(s5.f(), null, null, ThemeColors.getTextPrimary(composer), composer, 0x30, 4);
                return Unit.INSTANCE;
            }
        }
        ((androidx.compose.runtime.s_2) composer).P();
        return Unit.INSTANCE;
    }
}
