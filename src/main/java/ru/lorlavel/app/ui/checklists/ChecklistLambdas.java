/*
 * Supplies four stateless bodies for shared c_2 wrappers, chosen by kind: an add-photo label, a
 * choose-source label, a checklists title and a top-bar icon. Each body casts its first argument
 * to a Composer and its second to a Number of changed flags. It skips when Compose allows and
 * otherwise draws through W7.b or O3_2.a. The wrappers in ChecklistComposables and
 * ChecklistSectionLambdas reference these four static instances.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.internal.mlkit_vision_barcode.T4;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;

import app.theme.ThemeColors;

import kotlin.Unit;

public final class ChecklistLambdas implements c4.e_2 {
    /**
     * One shared instance per kind is enough, because the body keeps no state beyond kind.
     */
    public static final ChecklistLambdas addPhotoLambda = new ChecklistLambdas(0);
    public static final ChecklistLambdas chooseSourceLambda = new ChecklistLambdas(1);
    public static final ChecklistLambdas titleLambda = new ChecklistLambdas(2);
    public static final ChecklistLambdas topBarLambda = new ChecklistLambdas(3);
    public final int kind;

    public ChecklistLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // This is Compose's skip rule. When the low two bits of the flags equal 2 and
                    // the ComposerImpl reports skipping, nothing is emitted and the composer jumps
                    // past the group. For example, flags 6 give 6 & 3 = 2 and may skip, while
                    // flags 1 give 1 and always draw. The cast to ComposerImpl happens only after
                    // the bit test passes.
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The label text comes from r5.b, given a Russian and an English form, and
                        // its colour from ThemeColors for this composer.
                        W7.b(r5.b("Добавить фото", "Add photo"), null, ThemeColors.getTextPrimary(composer), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131066);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        W7.b(r5.b("Выберите источник", "Choose a source"), null,
                                ThemeColors.getTextSecondary(composer), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Unlike the two labels, this call passes 0L where they pass a colour,
                        // sets an argument from n_2.R and uses different trailing int arguments.
                        W7.b(r5.b("Чек-листы", "Checklists"), null, 0L, 0L, null,
                                androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038);
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0, 1 or 2 lands here; topBarLambda uses kind 3.
            default:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        O3_2.a(T4.b(), null, null, ThemeColors.getTextPrimary(composer), composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
