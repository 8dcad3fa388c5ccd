/*
 * Wraps a single string and draws it as text through W7.b, with $kind choosing among close
 * variants: plain, with extra arguments from V6.b, theme colors or c_2.v, with a suffix, or
 * replaced by a bilingual message. Every case first checks the changed bits and the composer's C()
 * result and may call P() instead of drawing, then returns Unit. Kinds 0, 4, 6, 9, 10 and 16 are
 * identical, as are 12, 14 and 15. Any other kind falls to the default, which formats the string
 * into a removal message.
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.material3.W7;
import androidx.compose.material3.a9;
import androidx.compose.material3.b9;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.theme.ThemeColors;

import functions.AsyncAction;

import com.google.android.gms.internal.mlkit_vision_barcode.R5;
import com.google.android.gms.internal.mlkit_vision_barcode.V6;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;

import util.UrlUtils;

public final class DashboardTextLambda implements AsyncAction {
    /**
     * Any value other than 0 to 16, including a negative one, reaches default.
     */
    public final int $kind;
    /**
     * May be null; kind 7 only tests it for null to pick a message pair, and the other kinds pass
     * it on to the text call or a formatter.
     */
    public final String $req;

    public DashboardTextLambda(String text, int kind) {
        this.$kind = kind;
        this.$req = text;
    }

    @Override // functions.AsyncAction
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                // Skips drawing when the low two bits of changed equal 2 and C() is true. Changed
                // 2 or 6 gives 2 and consults C(), while 0, 1 or 3 never does and always draws; if
                // C() is false, the text is drawn even when the bits equal 2.
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // Passes only the string and the composer, with every other argument null,
                    // zero or false and 0, 0, 131070 as the trailing ints.
                    W7.b(this.$req, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // Fills more slots than any other case: a c_2.v value built from p_2.c with 12
                    // and 8, V6.b(12) in the fourth slot, n_2.Q in the sixth, 1 in a later int
                    // slot, and trailing ints 199728, 3072, 122836.
                    W7.b(this.$req, androidx.compose.foundation.layout.c_2.v(androidx.compose.ui.p_2.c, 12, 8), 0L, V6.b(12), null, androidx.compose.ui.text.font.n_2.Q, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199728, 3072, 122836);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // Same as the plain call except for V6.b(11) in the fourth slot and trailing
                    // 3072 and 131062; the trailing constants differ wherever a case fills
                    // different slots, so change them together.
                    W7.b(this.$req, null, 0L, V6.b(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // Draws the text with a suffix: UrlUtils.concat receives a fresh
                    // StringBuilder, the stored text and " · %".
                    W7.b(UrlUtils.concat(new StringBuilder(), this.$req, " · %"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    W7.b(this.$req, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // The string is first handed, together with the composer, to R5.d, and its
                    // result rather than the raw string is drawn.
                    W7.b(R5.d(this.$req, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    W7.b(this.$req, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // A null $req selects the Russian and English pair about adding to a shelf,
                    // anything else selects the pair asking which flavor it is, and r5.b receives
                    // both variants of the chosen pair.
                    W7.b(r5.b(this.$req == null ? "Добавить на полку" : "Что это за пачка?", this.$req == null ? "Add to shelf" : "Which flavor is this?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // Mirrors kind 2, with V6.b(14) in place of 11.
                    W7.b(this.$req, null, 0L, V6.b(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    W7.b(this.$req, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    W7.b(this.$req, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // Puts ThemeColors.getTextPrimary in the third slot, where plain calls pass
                    // 0L, and changes the last trailing int to 131066.
                    W7.b(this.$req, null, ThemeColors.getTextPrimary(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // Kinds 12, 14 and 15 draw identically, using the secondary text color.
                    W7.b(this.$req, null, ThemeColors.getTextSecondary(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // Combines three extras: the same c_2.v(p_2.c, 12, 8) value as kind 1, the
                    // surface theme color, and field l of the a9 read through the composer's
                    // l(b9.a) in the last object slot, with trailing 48, 0, 65528.
                    W7.b(this.$req, androidx.compose.foundation.layout.c_2.v(androidx.compose.ui.p_2.c, 12, 8), ThemeColors.getSurface(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((a9) ((ComposerImpl) composer).l(b9.a)).l, composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    W7.b(this.$req, null, ThemeColors.getTextSecondary(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    W7.b(this.$req, null, ThemeColors.getTextSecondary(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    W7.b(this.$req, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // r5.c receives Russian and English templates, each with a single %s, followed
                    // by the stored string.
                    W7.b(r5.c("Отметка на %s будет снята — день снова станет доступным для смены.", "The mark for %s will be removed — the day becomes available for shifts again.", this.$req), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
