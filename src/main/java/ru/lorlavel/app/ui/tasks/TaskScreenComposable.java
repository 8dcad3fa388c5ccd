/*
 * An eighteen-way content block. Each shared instance stores a variant number, and invoke switches
 * on it to make exactly one call, to O3_2.a or to W7.b. The calls use a fixed Russian and English
 * text pair passed through r5.b, colours from ThemeColors and fixed int arguments. Every case
 * first tests the flags argument and C(), and when it does not draw, it calls P() instead.
 * TaskLambdas and TaskScreenLambdas wrap several of these static instances.
 */
package ru.lorlavel.app.ui.tasks;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskScreenComposable implements Function2 {
    /**
     * One instance per variant, numbered 0 to 17 in declaration order. Each field's number is the
     * case it reaches in invoke; for example, undoWarning (8) renders the cannot-be-undone
     * sentence.
     */
    public static final TaskScreenComposable removeItemIcon = new TaskScreenComposable(0);
    public static final TaskScreenComposable actionsLabel = new TaskScreenComposable(1);
    public static final TaskScreenComposable editLabel = new TaskScreenComposable(2);
    public static final TaskScreenComposable deleteIcon = new TaskScreenComposable(3);
    public static final TaskScreenComposable deleteTaskLabel = new TaskScreenComposable(4);
    public static final TaskScreenComposable checkIcon = new TaskScreenComposable(5);
    public static final TaskScreenComposable addCommentHint = new TaskScreenComposable(6);
    public static final TaskScreenComposable deleteTaskButton = new TaskScreenComposable(7);
    public static final TaskScreenComposable undoWarning = new TaskScreenComposable(8);
    public static final TaskScreenComposable changeStatusTitle = new TaskScreenComposable(9);
    public static final TaskScreenComposable taskLabel = new TaskScreenComposable(10);
    public static final TaskScreenComposable taskIcon = new TaskScreenComposable(11);
    public static final TaskScreenComposable taskTitleHint = new TaskScreenComposable(12);
    public static final TaskScreenComposable descriptionHint = new TaskScreenComposable(13);
    public static final TaskScreenComposable deadlineLabel = new TaskScreenComposable(14);
    public static final TaskScreenComposable createButton = new TaskScreenComposable(15);
    public static final TaskScreenComposable searchHint = new TaskScreenComposable(16);
    public static final TaskScreenComposable trailingIcon = new TaskScreenComposable(17);
    // Selects which piece of content this instance draws.
    public final int variant;

    /**
     * Any int is accepted. Values above 16 or below 0 all reach the default branch, so new
     * TaskScreenComposable(17) and new TaskScreenComposable(99) draw the same content.
     */
    public TaskScreenComposable(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // Draws unless the low two bits of p2 equal 2 and C() returns true. For p2 = 3, 3
                // & 3 = 3, so it draws at once; for p2 = 2 the result depends on C(). Because ||
                // short-circuits, the ComposerImpl cast is evaluated only in that second case.
                // Every case below repeats this test.
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Passes z5.i(), the Remove item text pair, an R0_2.o value built from p_2.c
                    // and 18, the secondary text colour, and the fixed ints 384 and 0.
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.z5.i(), com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Убрать пункт", "Remove item"), androidx.compose.foundation.layout.R0_2.o(androidx.compose.ui.p_2.c, 18), app.theme.ThemeColors.getTextSecondary(composer), composer, 384, 0);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                // Every branch returns Unit.INSTANCE, whether it drew or called P().
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Calls O3_2.a with w6.b(), the Actions text pair, null in the third slot and
                    // the primary text colour. Unlike case 0, it passes no R0_2.o value, and its
                    // trailing ints are 0 and 4.
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.w6.b(), com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Действия", "Actions"), null, app.theme.ThemeColors.getTextPrimary(composer), composer, 0, 4);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Passes only the Edit text pair and the composer; every other argument is
                    // null, zero or false. The trailing 0, 0, 131070 here are shared by most W7.b
                    // calls in this switch and are called the default W7.b arguments below.
                    W7.b(com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Редактировать", "Edit"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Calls O3_2.a with N5.f(), nulls where case 0 passes text and R0_2.o, 0L
                    // where it passes a colour, and the ints 48 and 12.
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.N5.f(), null, null, 0L, composer, 48, 12);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Same Delete task pair as case 7, but with ThemeColors.warning in the third
                    // position and 131066 instead of 131070 as the last int.
                    W7.b(com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Удалить задачу", "Delete task"), null, app.theme.ThemeColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Calls O3_2.a with E5.b(), nulls in the text and third positions, and
                    // ThemeColors.warning as the colour; the trailing ints are 48 and 4.
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.E5.b(), null, null, app.theme.ThemeColors.warning, composer, 48, 4);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Shows the Add a comment… pair with the default W7.b arguments.
                    W7.b(com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Добавить комментарий…", "Add a comment…"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Plain Delete task text with the default W7.b arguments; case 4 shows the
                    // same pair in ThemeColors.warning.
                    W7.b(com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Удалить задачу", "Delete task"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Shows the irreversible-action warning pair with the default W7.b arguments.
                    W7.b(com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Вы уверены? Это действие нельзя отменить.", "Are you sure? This cannot be undone."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Shows the Change status? pair with the default W7.b arguments.
                    W7.b(com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Сменить статус?", "Change status?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // The only W7.b call in this switch with 1 as the fourteenth argument, and
                    // with trailing ints 3072 and 122878 instead of 0 and 131070. Its text pair is
                    // Task.
                    W7.b(com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Задача", "Task"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Calls O3_2.a with z0_2.e() and the same null, null, 0L, 48, 12 arguments as
                    // case 3.
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.z0_2.e(), null, null, 0L, composer, 48, 12);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Shows the Task title pair with the default W7.b arguments.
                    W7.b(com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Название задачи", "Task title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Shows the Add a description… pair with the default W7.b arguments.
                    W7.b(com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Добавить описание…", "Add a description…"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Shows the Deadline pair with the default W7.b arguments.
                    W7.b(com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Срок", "Deadline"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Calls O3_2.a with Q4.b() and the Create text pair, null in the third slot,
                    // 0L for the colour, and the ints 0 and 12.
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.Q4.b(), com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Создать", "Create"), null, 0L, composer, 0, 12);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Shows the Search tasks pair with the default W7.b arguments.
                    W7.b(com.google.android.gms.internal.mlkit_vision_barcode.r5.b("Поиск задач", "Search tasks"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // Reached by variant 17 and by any value above 16 or below 0. It calls O3_2.a
                    // with a7.b() and the muted text colour, and its ints 48 and 4 match case 5's
                    // shape.
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.a7.b(), null, null, app.theme.ThemeColors.getTextMuted(composer), composer, 48, 4);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
