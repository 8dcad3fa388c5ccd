/*
 * Provides twenty-seven shared instances whose invoke method, given a Composer and an integer
 * flag, emits one piece of floor-screen content chosen by the instance's fixed index. Label
 * branches pass a Russian and English pair through r5.b to W7.b. Icon branches pass an icon
 * object, and usually such a pair, to O3_2.a. Every branch first tests the flag and may skip
 * through the composer instead of emitting. FloorComposableCache wraps six of these instances
 * under fixed keys, and the one piece of shared state is the clear-search icon, built on first use
 * in case 22 and kept in the static field x5.a.
 */
package ru.lorlavel.app.ui.floor;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.R0_2;

import kotlin.Unit;
import functions.AsyncAction;
import paths.PathSteps;
import app.theme.ThemeColors;
import util.UrlUtils;

import com.google.android.gms.internal.mlkit_vision_barcode.P6;
import com.google.android.gms.internal.mlkit_vision_barcode.V6;
import com.google.android.gms.internal.mlkit_vision_barcode.a7;
import com.google.android.gms.internal.mlkit_vision_barcode.o5;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.v6;
import com.google.android.gms.internal.mlkit_vision_barcode.x5;
import com.google.android.gms.internal.mlkit_vision_barcode.z5;

/**
 * Composable content lambdas of the floor screen; the index selects which one is drawn.
 */
public final class FloorScreenLambda3 implements AsyncAction {

    /**
     * Each constant fixes one index from 0 to 26, and invoke's switch maps that index to its
     * content. The names follow that content, so renumbering a constant without moving its case
     * changes what every holder of the constant draws, including the wrappers in
     * FloorComposableCache.
     */
    public static final FloorScreenLambda3 OPEN_TABLE_TEXT = new FloorScreenLambda3(0);
    public static final FloorScreenLambda3 REJECT_TEXT = new FloorScreenLambda3(1);
    public static final FloorScreenLambda3 DONE_ICON = new FloorScreenLambda3(2);
    public static final FloorScreenLambda3 REJECT_REQUEST_TEXT = new FloorScreenLambda3(3);
    public static final FloorScreenLambda3 DECLINE_NOTICE_TEXT = new FloorScreenLambda3(4);
    public static final FloorScreenLambda3 MORE_ICON = new FloorScreenLambda3(5);
    public static final FloorScreenLambda3 ENTERED_MANUALLY_TEXT = new FloorScreenLambda3(6);
    public static final FloorScreenLambda3 ACCEPTED_CLARIFY_TEXT = new FloorScreenLambda3(7);
    public static final FloorScreenLambda3 SCANNER_HINT_TEXT = new FloorScreenLambda3(8);
    public static final FloorScreenLambda3 RESCAN_ICON = new FloorScreenLambda3(9);
    public static final FloorScreenLambda3 REFRESH_ICON = new FloorScreenLambda3(10);
    public static final FloorScreenLambda3 CLOSE_ICON = new FloorScreenLambda3(11);
    public static final FloorScreenLambda3 DONE_SMALL_ICON = new FloorScreenLambda3(12);
    public static final FloorScreenLambda3 COMMENT_TEXT = new FloorScreenLambda3(13);
    public static final FloorScreenLambda3 COMMENT_HINT_TEXT = new FloorScreenLambda3(14);
    public static final FloorScreenLambda3 ORDER_COMMENT_TEXT = new FloorScreenLambda3(15);
    public static final FloorScreenLambda3 ORDER_COMMENT_HINT_TEXT = new FloorScreenLambda3(16);
    public static final FloorScreenLambda3 DISH_SEARCH_HINT_TEXT = new FloorScreenLambda3(17);
    public static final FloorScreenLambda3 ITEM_COMMENT_TEXT = new FloorScreenLambda3(18);
    public static final FloorScreenLambda3 ITEM_COMMENT_HINT_TEXT = new FloorScreenLambda3(19);
    public static final FloorScreenLambda3 CLEAR_ORDER_QUESTION_TEXT = new FloorScreenLambda3(20);
    /**
     * Index 21 is the only icon branch that passes neither a label pair nor a tint; its second
     * argument is null.
     */
    public static final FloorScreenLambda3 UNLABELED_ICON = new FloorScreenLambda3(21);
    public static final FloorScreenLambda3 CLEAR_SEARCH_ICON = new FloorScreenLambda3(22);
    public static final FloorScreenLambda3 TRANSFER_TABLE_TO_TEXT = new FloorScreenLambda3(23);
    public static final FloorScreenLambda3 ACTIONS_ICON = new FloorScreenLambda3(24);
    public static final FloorScreenLambda3 TRANSFER_TO_COLLEAGUE_TEXT = new FloorScreenLambda3(25);
    /**
     * Index 26 has no case label of its own and is served by the switch's default branch.
     */
    public static final FloorScreenLambda3 RELEASE_TABLE_TEXT = new FloorScreenLambda3(26);

    /**
     * Read only by invoke's switch; it is fixed at construction and never changes, so one instance
     * always draws the same content.
     */
    public final int index;

    /**
     * No range check is made: an index outside 0 to 25, such as 26, 99 or -1, falls to the default
     * branch and draws the release-table label.
     */
    public FloorScreenLambda3(int i) {
        this.index = i;
    }

    /**
     * Expects obj to be a Composer and obj2 a Number, and throws ClassCastException for anything
     * else. It always returns Unit.INSTANCE, whether it drew or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case repeats the same skip test before emitting; the cases differ only in what they
        // pass to W7.b or O3_2.a.
        switch (index) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the flag are read. For example, 6 & 3 is 2, so the skip
                // test runs, while flags such as 0, 1, 3 or 5 always lead to drawing.
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2) {
                    // The cast to ComposerImpl happens only inside the skip test. Another Composer
                    // class therefore draws normally when the low bits are not 2, and fails with
                    // ClassCastException when they are.
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        // skipToGroupEnd leaves this group's earlier output in place, and the
                        // early return keeps anything from being emitted after it.
                        impl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // All arguments except the text and the composer stay at zero, null or false. The
                // last argument, 131070, has bits 1 to 16 set and only bit 0 clear, which is the
                // position of the text.
                W7.b(r5.b("Открыть стол", "Open table"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    ComposerImpl impl2 = (ComposerImpl) composer2;
                    if (impl2.getSkipping()) {
                        impl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Besides the text, the only non-default value is ThemeColors.destructiveColor in
                // the third position. The mask 131066 is 131070 minus 4, which clears bit 2, the
                // position of that color.
                W7.b(r5.b("Отклонить", "Reject"), null, ThemeColors.destructiveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2) {
                    ComposerImpl impl3 = (ComposerImpl) composer3;
                    if (impl3.getSkipping()) {
                        impl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The icon goes first and the label pair second. The final 12 sets bits 2 and 3,
                // matching the null and 0L left in the third and fourth positions. Case 12 reuses
                // the same o5.a() icon without a label.
                O3_2.a(o5.a(), r5.b("Выполнено", "Done"), null, 0L, composer3, 0, 12);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2) {
                    ComposerImpl impl4 = (ComposerImpl) composer4;
                    if (impl4.getSkipping()) {
                        impl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                W7.b(r5.b("Отклонить заявку?", "Reject request?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2) {
                    ComposerImpl impl5 = (ComposerImpl) composer5;
                    if (impl5.getSkipping()) {
                        impl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same argument pattern as case 3, which draws the question; only the text
                // differs.
                W7.b(r5.b("Гость увидит, что её не приняли.", "The guest will see that it was declined."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2) {
                    ComposerImpl impl6 = (ComposerImpl) composer6;
                    if (impl6.getSkipping()) {
                        impl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // v6.b() is also used by case 24. The two branches differ in their label and in
                // the tint that case 24 adds.
                O3_2.a(v6.b(), r5.b("Ещё", "More"), null, 0L, composer6, 0, 12);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2) {
                    ComposerImpl impl7 = (ComposerImpl) composer7;
                    if (impl7.getSkipping()) {
                        impl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                W7.b(r5.b("Пробил вручную", "Entered manually"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2) {
                    ComposerImpl impl8 = (ComposerImpl) composer8;
                    if (impl8.getSkipping()) {
                        impl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Plain label with the same mask as case 6; only the text differs between the two.
                W7.b(r5.b("Принял, уточню у гостя", "Accepted, clarify with guest"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2) {
                    ComposerImpl impl9 = (ComposerImpl) composer9;
                    if (impl9.getSkipping()) {
                        impl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The fourth argument is V6.b(13), and the mask 131062 is 131070 minus 8, which
                // clears bit 3, its position. The first integer after the composer is 3072 here,
                // where it is 0 in every other W7.b call.
                W7.b(r5.b("Или отсканируйте 2D-сканером сюда", "Or scan with a 2D scanner here"), null, 0L, V6.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 3072, 0, 131062);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2) {
                    ComposerImpl impl10 = (ComposerImpl) composer10;
                    if (impl10.getSkipping()) {
                        impl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // ThemeColors.iconTint needs the composer, so the tint is read during composition.
                // The final 4 leaves only bit 2 set, because the fourth position now holds a
                // value. Case 10 draws the same P6.b() icon and differs only in its label.
                O3_2.a(P6.b(), r5.b("Отсканировать заново", "Rescan"), null, ThemeColors.iconTint(composer10), composer10, 0, 4);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2) {
                    ComposerImpl impl11 = (ComposerImpl) composer11;
                    if (impl11.getSkipping()) {
                        impl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                O3_2.a(P6.b(), r5.b("Обновить", "Refresh"), null, ThemeColors.iconTint(composer11), composer11, 0, 4);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2) {
                    ComposerImpl impl12 = (ComposerImpl) composer12;
                    if (impl12.getSkipping()) {
                        impl12.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same layout as case 2, with z5.i() as the icon and the close pair as the label.
                O3_2.a(z5.i(), r5.b("Закрыть", "Close"), null, 0L, composer12, 0, 12);
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2) {
                    ComposerImpl impl13 = (ComposerImpl) composer13;
                    if (impl13.getSkipping()) {
                        impl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // This is the only O3_2.a call with a third argument, built by R0_2.o from 16, and
                // its final 8 clears bit 2 to match. The 432 flag is 48 plus 384; 48 is also what
                // case 21 passes with its null label.
                O3_2.a(o5.a(), null, R0_2.o(androidx.compose.ui.p_2.c, 16), 0L, composer13, 432, 8);
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) == 2) {
                    ComposerImpl impl14 = (ComposerImpl) composer14;
                    if (impl14.getSkipping()) {
                        impl14.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                W7.b(r5.b("Комментарий", "Comment"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2) {
                    ComposerImpl impl15 = (ComposerImpl) composer15;
                    if (impl15.getSkipping()) {
                        impl15.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Case 19 passes the same text pair as this hint, so changing one does not change
                // the other.
                W7.b(r5.b("Без лука, подать позже…", "No onion, serve later…"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                break;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) == 2) {
                    ComposerImpl impl16 = (ComposerImpl) composer16;
                    if (impl16.getSkipping()) {
                        impl16.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                W7.b(r5.b("Комментарий к заказу", "Order comment"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                break;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) == 2) {
                    ComposerImpl impl17 = (ComposerImpl) composer17;
                    if (impl17.getSkipping()) {
                        impl17.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same pattern as the other comment hints; only the text pair differs.
                W7.b(r5.b("Например: гость торопится", "E.g. the guest is in a hurry"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                break;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) == 2) {
                    ComposerImpl impl18 = (ComposerImpl) composer18;
                    if (impl18.getSkipping()) {
                        impl18.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The fourteenth argument is 1 instead of 0. The mask 122878 is 131070 minus 8192,
                // which clears bit 13, its position. The second integer after the composer is 3072
                // here, where other W7.b calls pass 0.
                W7.b(r5.b("Найти блюдо — можно в любой раскладке", "Find a dish — any keyboard layout"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer18, 0, 3072, 122878);
                break;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) == 2) {
                    ComposerImpl impl19 = (ComposerImpl) composer19;
                    if (impl19.getSkipping()) {
                        impl19.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                W7.b(r5.b("Комментарий к позиции", "Item comment"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                break;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) == 2) {
                    ComposerImpl impl20 = (ComposerImpl) composer20;
                    if (impl20.getSkipping()) {
                        impl20.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                W7.b(r5.b("Без лука, подать позже…", "No onion, serve later…"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                break;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) == 2) {
                    ComposerImpl impl21 = (ComposerImpl) composer21;
                    if (impl21.getSkipping()) {
                        impl21.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Plain question label with the default mask, like case 3.
                W7.b(r5.b("Убрать всё из заказа?", "Remove everything from the order?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                break;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) == 2) {
                    ComposerImpl impl22 = (ComposerImpl) composer22;
                    if (impl22.getSkipping()) {
                        impl22.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The icon comes from a7.b() with no label pair, a flag of 48 and the same final
                // 12 as the labelled icons.
                O3_2.a(a7.b(), null, null, 0L, composer22, 48, 12);
                break;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) == 2) {
                    ComposerImpl impl23 = (ComposerImpl) composer23;
                    if (impl23.getSkipping()) {
                        impl23.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The clear icon is built once and cached.
                androidx.compose.ui.graphics.vector.f icon = x5.a;
                // The null test runs on every call. Only a call that finds x5.a empty builds the
                // icon, and later calls draw the stored object.
                if (icon == null) {
                    // The builder is given the name "Filled.Clear" and false, then fed the single
                    // path below.
                    androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.Clear", false);
                    int defaultAlpha = androidx.compose.ui.graphics.vector.C_2.a;
                    androidx.compose.ui.graphics.a0_2 fill = new androidx.compose.ui.graphics.a0_2(androidx.compose.ui.graphics.x_2.b);
                    // The points are point-symmetric about (12, 12). For example, (6.41, 5)
                    // mirrors (17.59, 19), and (10.59, 12) mirrors (13.41, 12), because each
                    // coordinate lies the same distance on either side of 12.
                    PathSteps path = UrlUtils.beginPath(19.0f, 6.41f, 17.59f, 5.0f);
                    path.lineTo(12.0f, 10.59f);
                    path.lineTo(6.41f, 5.0f);
                    path.lineTo(5.0f, 6.41f);
                    path.lineTo(10.59f, 12.0f);
                    path.lineTo(5.0f, 17.59f);
                    path.lineTo(6.41f, 19.0f);
                    path.lineTo(12.0f, 13.41f);
                    path.lineTo(17.59f, 19.0f);
                    // The values 17.59 and 13.41 passed here mirror 6.41 and 10.59 about 12,
                    // keeping the symmetry of the points above.
                    UrlUtils.finishPath(path, 19.0f, 17.59f, 13.41f, 12.0f);
                    // The finished path's nodes are added to the builder together with the fill
                    // created above; the icon can be built only after this step.
                    androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill);
                    icon = builder.b();
                    // Storing before drawing means the next call that reaches this case skips the
                    // whole block and reuses the same object.
                    x5.a = icon;
                }
                // The cached or newly built icon is passed like the other labelled icons, with the
                // final 12.
                O3_2.a(icon, r5.b("Очистить поиск", "Clear search"), null, 0L, composer23, 0, 12);
                break;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if ((intValue24 & 3) == 2) {
                    ComposerImpl impl24 = (ComposerImpl) composer24;
                    if (impl24.getSkipping()) {
                        impl24.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Plain label with the default mask; it draws the transfer-target heading.
                W7.b(r5.b("Кому передать стол", "Transfer table to"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                break;
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if ((intValue25 & 3) == 2) {
                    ComposerImpl impl25 = (ComposerImpl) composer25;
                    if (impl25.getSkipping()) {
                        impl25.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Uses the v6.b() icon of case 5, but with ThemeColors.actionIconTint in the
                // fourth position and the final 4, as in cases 9 and 10.
                O3_2.a(v6.b(), r5.b("Действия", "Actions"), null, ThemeColors.actionIconTint(composer25), composer25, 0, 4);
                break;
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if ((intValue26 & 3) == 2) {
                    ComposerImpl impl26 = (ComposerImpl) composer26;
                    if (impl26.getSkipping()) {
                        impl26.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Plain label with the default mask, like case 23.
                W7.b(r5.b("Передать коллеге", "Transfer to a colleague"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                break;
            // Serves index 26 and any index outside 0 to 25, as the constructor allows.
            default:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Number) obj2).intValue();
                if ((intValue27 & 3) == 2) {
                    ComposerImpl impl27 = (ComposerImpl) composer27;
                    if (impl27.getSkipping()) {
                        impl27.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same color and mask, 131066, as case 1, so the release label is tinted like the
                // reject label.
                W7.b(r5.b("Отпустить стол", "Release table"), null, ThemeColors.destructiveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131066);
                break;
        }
        // Every break reaches this line, so drawing and skipping both return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
