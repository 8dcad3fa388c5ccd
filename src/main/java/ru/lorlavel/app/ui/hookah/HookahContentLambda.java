/*
 * Renders one fixed piece of hookah-screen UI per instance: invoke casts its two arguments to a
 * Composer and an int of change flags, then the stored index picks one static render method. Apart
 * from renderEmpty, each render method has the same shape. When the low two bits of the flags
 * equal 2 and composerImpl.C() returns true, it calls P() and emits nothing. Otherwise it hands a
 * Russian and English wording pair through r5.b to W7.b, or to O3_2.a along with a value from a
 * call such as O4_2.c() or z0_2.e() and a ThemeColors value. Instances hold no mutable state, so
 * the static fields for indexes 0 to 27 can be shared.
 */
package ru.lorlavel.app.ui.hookah;

import androidx.compose.foundation.layout.R0_2;
import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.text.font.n_2;

import actions.AsyncAction;
import kotlin.Unit;
import app.theme.ThemeColors;

import com.google.android.gms.internal.mlkit_vision_barcode.O4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.P6;
import com.google.android.gms.internal.mlkit_vision_barcode.Q6;
import com.google.android.gms.internal.mlkit_vision_barcode.g5;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.z0_2;

/**
 * Composable content blocks of the hookah screens, selected by index.
 */
public final class HookahContentLambda implements AsyncAction {
    /**
     * Shared instances, one per index from 0 to 27; each field's number matches the case it
     * selects in invoke, so reordering the switch without the fields changes what each field
     * renders.
     */
    public static final HookahContentLambda emptyContent = new HookahContentLambda(0);
    public static final HookahContentLambda purchasesTitle = new HookahContentLambda(1);
    public static final HookahContentLambda moreIconSmall = new HookahContentLambda(2);
    public static final HookahContentLambda backButton = new HookahContentLambda(3);
    public static final HookahContentLambda removeLabel = new HookahContentLambda(4);
    public static final HookahContentLambda lessIconMedium = new HookahContentLambda(5);
    public static final HookahContentLambda moreIconLarge = new HookahContentLambda(6);
    public static final HookahContentLambda lessIconSmall = new HookahContentLambda(7);
    public static final HookahContentLambda storageTitle = new HookahContentLambda(8);
    public static final HookahContentLambda backButtonAlt = new HookahContentLambda(9);
    public static final HookahContentLambda refreshButton = new HookahContentLambda(10);
    public static final HookahContentLambda backButtonSmall = new HookahContentLambda(11);
    public static final HookahContentLambda descriptionLabel = new HookahContentLambda(12);
    public static final HookahContentLambda chooseFlavorsTitle = new HookahContentLambda(13);
    public static final HookahContentLambda nameOrBrandLabel = new HookahContentLambda(14);
    public static final HookahContentLambda descriptionLabelAlt = new HookahContentLambda(15);
    public static final HookahContentLambda strengthLabel = new HookahContentLambda(16);
    public static final HookahContentLambda nameLabel = new HookahContentLambda(17);
    public static final HookahContentLambda backButtonCompact = new HookahContentLambda(18);
    public static final HookahContentLambda recommendToStaffLabel = new HookahContentLambda(19);
    public static final HookahContentLambda recountByScanLabel = new HookahContentLambda(20);
    public static final HookahContentLambda confirmRecountLabel = new HookahContentLambda(21);
    public static final HookahContentLambda nameBrandCodeLabel = new HookahContentLambda(22);
    public static final HookahContentLambda newLabel = new HookahContentLambda(23);
    public static final HookahContentLambda brandNameLabel = new HookahContentLambda(24);
    public static final HookahContentLambda newLabelAlt = new HookahContentLambda(25);
    public static final HookahContentLambda lineNameLabel = new HookahContentLambda(26);
    public static final HookahContentLambda flavorNameLabel = new HookahContentLambda(27);
    /**
     * Fixed at construction; values 0 to 26 select their own case, while 27 and any other value,
     * negative or above 27, fall to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without a range check, so new HookahContentLambda(40) behaves exactly like
     * flavorNameLabel.
     */
    public HookahContentLambda(int i) {
        this.index = i;
    }

    /**
     * Called with the composer first and the change flags second; a first argument that is not a
     * Composer, or a second that is not a Number, throws ClassCastException at the casts below.
     * The result is always Unit.INSTANCE, returned by whichever render method runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are unboxed once here and passed unchanged to the render method, which alone
        // decides whether to skip.
        int changed = ((Number) obj2).intValue();
        switch (this.index) {
            case 0: return renderEmpty(composer, changed);
            case 1: return renderPurchasesTitle(composer, changed);
            case 2: return renderMoreIconSmall(composer, changed);
            case 3: return renderBackButton(composer, changed);
            case 4: return renderRemoveLabel(composer, changed);
            case 5: return renderLessIconMedium(composer, changed);
            case 6: return renderMoreIconLarge(composer, changed);
            case 7: return renderLessIconSmall(composer, changed);
            case 8: return renderStorageTitle(composer, changed);
            case 9: return renderBackButtonAlt(composer, changed);
            case 10: return renderRefreshButton(composer, changed);
            case 11: return renderBackButtonSmall(composer, changed);
            case 12: return renderDescriptionLabel(composer, changed);
            case 13: return renderChooseFlavorsTitle(composer, changed);
            case 14: return renderNameOrBrandLabel(composer, changed);
            case 15: return renderDescriptionLabelAlt(composer, changed);
            case 16: return renderStrengthLabel(composer, changed);
            case 17: return renderNameLabel(composer, changed);
            case 18: return renderBackButtonCompact(composer, changed);
            case 19: return renderRecommendToStaffLabel(composer, changed);
            case 20: return renderRecountByScanLabel(composer, changed);
            case 21: return renderConfirmRecountLabel(composer, changed);
            case 22: return renderNameBrandCodeLabel(composer, changed);
            case 23: return renderNewLabel(composer, changed);
            case 24: return renderBrandNameLabel(composer, changed);
            case 25: return renderNewLabelAlt(composer, changed);
            case 26: return renderLineNameLabel(composer, changed);
            // Reached for index 27 and for any index outside 0 to 26.
            default: return renderFlavorNameLabel(composer, changed);
        }
    }

    // Emits nothing; only skips the group when the composer allows it.
    static final Unit renderEmpty(Composer composer, int changed) {
        // Example: changed = 6 gives 6 & 3 = 2, so C() is consulted; changed = 0, 1 or 3 gives a
        // value other than 2, and the method returns without touching the composer.
        if ((changed & 3) == 2) {
            // The cast to ComposerImpl happens only inside this branch, so the composer passed in
            // must be a ComposerImpl whenever the low bits equal 2.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.C()) {
                composerImpl.P();
            }
        }
        // Both paths end here, so the caller gets the same result whether or not P() ran.
        return Unit.INSTANCE;
    }

    /**
     * Because && short-circuits, composerImpl is assigned and C() is called only when the low bits
     * equal 2. The else branch therefore runs for flags such as 0, 1 or 3, and for 2 when C()
     * returns false.
     */
    static final Unit renderPurchasesTitle(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            // Unlike the plain labels, this title passes n_2.R and the trailing values 196608, 0,
            // 131038 instead of null and 0, 0, 131070. renderStorageTitle uses the identical
            // argument set, so a change meant for both titles has to be made in both places.
            W7.b(r5.b("Закупы (Склад)", "Purchases (Warehouse)"), null, 0L, 0L, null, n_2.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        }
        return Unit.INSTANCE;
    }

    /**
     * Differs from renderMoreIconLarge only in the 20 passed to R0_2.o; both use O4_2.c() and the
     * same wording pair.
     */
    static final Unit renderMoreIconSmall(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            // ThemeColors.darkBg is read as a static field rather than through the composer,
            // unlike the getter-based values used by the back and refresh methods.
            O3_2.a(O4_2.c(), r5.b("Больше", "More"), R0_2.o(androidx.compose.ui.p_2.c, 20), ThemeColors.darkBg, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical in body to renderBackButtonAlt, so indexes 3 and 9 produce the same output.
     */
    static final Unit renderBackButton(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            // ThemeColors.getTextPrimary takes the composer, so it is evaluated only on this
            // emitting path. The null third argument and trailing 0, 4 take the place of the
            // R0_2.o call and the 384, 0 used by the sized calls.
            O3_2.a(z0_2.e(), r5.b("Назад", "Back"), null, ThemeColors.getTextPrimary(composer), composer, 0, 4);
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits through O3_2.a rather than W7.b, with 18 as the smallest value given to R0_2.o in this
     * class.
     */
    static final Unit renderRemoveLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            // The fourth argument is not a ThemeColors field directly but the result of x_2.b
            // applied to 0.7f and ThemeColors.warning.
            O3_2.a(g5.b(), r5.b("Убрать", "Remove"), R0_2.o(androidx.compose.ui.p_2.c, 18), x_2.b(0.7f, ThemeColors.warning), composer, 384, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Pairs with renderLessIconSmall: both pass Q6.c() and ThemeColors.darkSurface and differ only
     * in 22 versus 20 for R0_2.o.
     */
    static final Unit renderLessIconMedium(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            O3_2.a(Q6.c(), r5.b("Меньше", "Less"), R0_2.o(androidx.compose.ui.p_2.c, 22), ThemeColors.darkSurface, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as renderMoreIconSmall except that 22 is passed to R0_2.o instead of 20.
     */
    static final Unit renderMoreIconLarge(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            O3_2.a(O4_2.c(), r5.b("Больше", "More"), R0_2.o(androidx.compose.ui.p_2.c, 22), ThemeColors.darkBg, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shares Q6.c() and darkSurface with renderLessIconMedium; nothing in the code ties its 20 to
     * the 20 used in renderMoreIconSmall, so each must be edited separately.
     */
    static final Unit renderLessIconSmall(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            O3_2.a(Q6.c(), r5.b("Меньше", "Less"), R0_2.o(androidx.compose.ui.p_2.c, 20), ThemeColors.darkSurface, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses exactly the argument set of renderPurchasesTitle; only the wording pair differs.
     */
    static final Unit renderStorageTitle(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Склад", "Storage"), null, 0L, 0L, null, n_2.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        }
        return Unit.INSTANCE;
    }

    /**
     * Duplicate of renderBackButton under index 9, so changing one leaves the other as it was.
     */
    static final Unit renderBackButtonAlt(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            O3_2.a(z0_2.e(), r5.b("Назад", "Back"), null, ThemeColors.getTextPrimary(composer), composer, 0, 4);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same argument shape as the theme-coloured back buttons (null, then 0, 4), but pairs P6.b()
     * with the value from ThemeColors.getAccent(composer).
     */
    static final Unit renderRefreshButton(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            O3_2.a(P6.b(), r5.b("Обновить", "Refresh"), null, ThemeColors.getAccent(composer), composer, 0, 4);
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes 0L in place of a theme value and 12 instead of 4 as the last argument. It is
     * identical to renderBackButtonCompact at index 18.
     */
    static final Unit renderBackButtonSmall(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            O3_2.a(z0_2.e(), r5.b("Назад", "Back"), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * The plain-label shape: every optional slot is null or 0, and the trailing values are 0, 0,
     * 131070. Indexes 12 to 17 and 19 to 27 all use this same argument list and differ only in
     * their wording pair.
     */
    static final Unit renderDescriptionLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Описание", "Description"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    static final Unit renderChooseFlavorsTitle(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Выберите вкусы", "Choose flavors"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    static final Unit renderNameOrBrandLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Название или бренд", "Name or brand"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as renderDescriptionLabel, so indexes 12 and 15 render identical text.
     */
    static final Unit renderDescriptionLabelAlt(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Описание", "Description"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * The range in the wording is only text; no value is checked against 1–10 here.
     */
    static final Unit renderStrengthLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Крепость (1–10)", "Strength (1–10)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    static final Unit renderNameLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Название", "Name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as renderBackButtonSmall; see that method for how it differs from the
     * theme-coloured back buttons.
     */
    static final Unit renderBackButtonCompact(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            O3_2.a(z0_2.e(), r5.b("Назад", "Back"), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    static final Unit renderRecommendToStaffLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Советуем мастерам", "Recommend to staff"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    static final Unit renderRecountByScanLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Пересчёт сканом", "Recount by scanning"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only emits the question text; answering it is left to whatever composes this block.
     */
    static final Unit renderConfirmRecountLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Подтвердить пересчёт?", "Confirm recount?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * The wording lists three search fields, but this method only emits text and filters nothing.
     */
    static final Unit renderNameBrandCodeLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Название, бренд или код", "Name, brand or code"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * "Новый" here and "Новая" in renderNewLabelAlt are the masculine and feminine Russian forms.
     * Both share the English "New", so the two methods differ only in the Russian string.
     */
    static final Unit renderNewLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Новый", "New"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    static final Unit renderBrandNameLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Название бренда", "Brand name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    static final Unit renderNewLabelAlt(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            // Feminine counterpart of renderNewLabel's Russian wording; the English half is the
            // same.
            W7.b(r5.b("Новая", "New"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    static final Unit renderLineNameLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Название линейки", "Line name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Target of the default branch, so it also serves every index outside 0 to 26.
     */
    static final Unit renderFlavorNameLabel(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            W7.b(r5.b("Название вкуса", "Flavor name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
