/*
 * Draws the two pieces of the news top bar: the title text for mode 0 and the back icon for every
 * other mode. The shared titleContent and backContent instances are wrapped by
 * NewsComposableSingletons, which NewsScaffoldContent then places in the bar. Both branches skip
 * drawing when the mask's low two bits are 2 and C() returns true, and call P() instead.
 */
package ru.lorlavel.app.ui.news;

import kotlin.Unit;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.n_2;

import app.theme.ThemeColors;

import functions.AsyncAction;

import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.z0_2;

// Title and back icon content of the news top bar.
public final class NewsScreenLambdas implements AsyncAction {
    /**
     * Mode 0, the content behind newsTitleLambda.
     */
    public static final NewsScreenLambdas titleContent = new NewsScreenLambdas(0);
    /**
     * Mode 1, the content behind backLambda; any mode other than 0 acts the same.
     */
    public static final NewsScreenLambdas backContent = new NewsScreenLambdas(1);
    public final int mode;

    public NewsScreenLambdas(int mode) {
        this.mode = mode;
    }

    /**
     * p0 must be a ComposerImpl and p1 a Number, or the casts throw. composerImpl is assigned only
     * inside the condition, after the low bits have matched 2, so the P() branch always has it
     * set.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((((java.lang.Number) p1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    // The text is the result of r5.b on the Russian and English labels, with n_2.R
                    // as the font argument. The other slots hold defaults.
                    W7.b(r5.b("Новости", "News"), null, 0L, 0L, null, n_2.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
            }
            // Covers mode 1 and any other value that is not 0.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((((java.lang.Number) p1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    // The icon comes from z0_2.e(), the label from r5.b on the Russian and English
                    // words, and the tint is the theme's primary text colour read from this
                    // composer.
                    O3_2.a(z0_2.e(), r5.b("Назад", "Back"), null, ThemeColors.getTextPrimary(composer), composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
