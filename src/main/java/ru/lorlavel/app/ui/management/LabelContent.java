/*
 * Supplies fixed pieces of content for management screens: each shared instance holds one index,
 * and invoking it with a composer and an integer draws what that index selects. Most indices pass
 * a Russian and an English text to r5.b and hand the result to W7.b. Indices 6 and 10, and any
 * index that no case matches, call O3_2.a with z0_2.e() instead. Several indices draw identical
 * content: 0 and 3, 1 and 5, 7 and 11, 8 and 13, and 6, 10 and 17.
 */
package ru.lorlavel.app.ui.management;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.internal.mlkit_vision_barcode.r5;

import kotlin.Unit;
import functions.TwoArgFunction;

public final class LabelContent implements TwoArgFunction {
    /**
     * The eighteen constants cover indices 0 to 17, one each; only the index decides what is
     * drawn, so two constants with different names can draw the same thing.
     */
    public static final LabelContent EDIT_ACTION = new LabelContent(0);
    public static final LabelContent DELETE_ACTION = new LabelContent(1);
    public static final LabelContent BUILD_MANUALLY_ACTION = new LabelContent(2);
    public static final LabelContent EDIT_GROUP_ACTION = new LabelContent(3);
    public static final LabelContent COPY_ACTION = new LabelContent(4);
    public static final LabelContent DELETE_GROUP_ACTION = new LabelContent(5);
    public static final LabelContent PRODUCT_ICON = new LabelContent(6);
    public static final LabelContent NAME_LABEL = new LabelContent(7);
    public static final LabelContent SEARCH_LABEL = new LabelContent(8);
    public static final LabelContent GROUP_NAME_LABEL = new LabelContent(9);
    public static final LabelContent ICON_PLACEHOLDER = new LabelContent(10);
    public static final LabelContent NAME_FIELD_LABEL = new LabelContent(11);
    public static final LabelContent DESCRIPTION_LABEL = new LabelContent(12);
    public static final LabelContent SEARCH_HINT_LABEL = new LabelContent(13);
    public static final LabelContent CONFIRM_DELETE_TEXT = new LabelContent(14);
    public static final LabelContent UNDO_WARNING_TEXT = new LabelContent(15);
    public static final LabelContent GO_LISTS_LABEL = new LabelContent(16);
    public static final LabelContent ICON_DEFAULT = new LabelContent(17);
    /**
     * Fixed at construction; a value above 16 or below 0 reaches the default branch, so new
     * LabelContent(42) draws the same as ICON_DEFAULT.
     */
    public final int index;

    public LabelContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case skips when the changed flags allow it and the composer is skipping
        switch (this.index) {
            // Used by EDIT_ACTION; case 3 repeats this exact call, so EDIT_ACTION and
            // EDIT_GROUP_ACTION look the same.
            case 0:
                Composer composer = (Composer) obj;
                // With flags 2 the result of C() decides between drawing and P(); with 0, 1 or 3
                // (for example 3 & 3 = 3) drawing happens without consulting C().
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    W7.b(r5.b("Изменить", "Edit"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).P();
                    break;
                }
            // Used by DELETE_ACTION; case 5 makes the same call with the same pair.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).C()) {
                    W7.b(r5.b("Удалить", "Delete"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer2).P();
                    break;
                }
            // Used by BUILD_MANUALLY_ACTION; no other case passes this pair.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).C()) {
                    W7.b(r5.b("Собрать вручную", "Build manually"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer3).P();
                    break;
                }
            // Used by EDIT_GROUP_ACTION and identical to case 0; the two are separate cases, so
            // editing one leaves the other unchanged.
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer4).C()) {
                    W7.b(r5.b("Изменить", "Edit"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer4).P();
                    break;
                }
            // Used by COPY_ACTION; no other case passes this pair.
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer5).C()) {
                    W7.b(r5.b("Копировать", "Copy"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer5).P();
                    break;
                }
            // Used by DELETE_GROUP_ACTION and identical to case 1.
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer6).C()) {
                    W7.b(r5.b("Удалить", "Delete"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer6).P();
                    break;
                }
            // Used by PRODUCT_ICON; instead of text it calls O3_2.a with the value from z0_2.e(),
            // the same call as case 10 and the default branch.
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer7).C()) {
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.z0_2.e(), null, null, 0L, composer7, 48, 12);
                    break;
                } else {
                    ((ComposerImpl) composer7).P();
                    break;
                }
            // Used by NAME_LABEL; case 11 passes the same pair.
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer8).C()) {
                    W7.b(r5.b("Название", "Name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer8).P();
                    break;
                }
            // Used by SEARCH_LABEL; case 13 passes the same pair rather than a separate text.
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer9).C()) {
                    W7.b(r5.b("Поиск", "Search"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer9).P();
                    break;
                }
            // Used by GROUP_NAME_LABEL; passes Группа товаров/Product group, a pair no other case
            // uses.
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer10).C()) {
                    W7.b(r5.b("Группа товаров", "Product group"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer10).P();
                    break;
                }
            // Used by ICON_PLACEHOLDER; it makes the same O3_2.a call as case 6 and the default
            // branch.
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer11).C()) {
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.z0_2.e(), null, null, 0L, composer11, 48, 12);
                    break;
                } else {
                    ((ComposerImpl) composer11).P();
                    break;
                }
            // Used by NAME_FIELD_LABEL and identical to case 7.
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer12).C()) {
                    W7.b(r5.b("Название", "Name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer12).P();
                    break;
                }
            // Used by DESCRIPTION_LABEL; no other case passes this pair.
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer13).C()) {
                    W7.b(r5.b("Описание", "Description"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer13).P();
                    break;
                }
            // Used by SEARCH_HINT_LABEL and identical to case 8.
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer14).C()) {
                    W7.b(r5.b("Поиск", "Search"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer14).P();
                    break;
                }
            // Used by CONFIRM_DELETE_TEXT; its texts differ from those of cases 1 and 5 only by
            // the trailing question mark.
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer15).C()) {
                    W7.b(r5.b("Удалить?", "Delete?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer15).P();
                    break;
                }
            // Used by UNDO_WARNING_TEXT; no other case passes this pair.
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer16).C()) {
                    W7.b(r5.b("Это действие нельзя отменить", "This action cannot be undone"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer16).P();
                    break;
                }
            // Used by GO_LISTS_LABEL; no other case passes this pair.
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer17).C()) {
                    W7.b(r5.b("Гоу-листы", "Go lists"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer17).P();
                    break;
                }
            // Reached by ICON_DEFAULT (17) and by any index outside 0 to 16; it makes the same
            // O3_2.a call as cases 6 and 10.
            default:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer18).C()) {
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.z0_2.e(), null, null, 0L, composer18, 48, 12);
                    break;
                } else {
                    ((ComposerImpl) composer18).P();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
