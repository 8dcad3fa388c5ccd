/*
 * One c4.e_2 class stands in for fifteen screen pieces. A constructor sets kind and four untyped
 * slots. h(composer, changed) casts the slots to the types that kind expects and forwards them,
 * with the composer and a value from e_2.b0, to one composable per kind (auth, dashboard widgets,
 * floor, hookah, messenger, salary, schedule or tasks). Each constructor maps its parameters onto
 * the slots in a different order, so the constructor used must match the slot layout that h reads
 * for that kind. h always returns Unit.INSTANCE.
 */
package ru.lorlavel.app.ui.auth;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;
import com.google.android.gms.internal.mlkit_vision_barcode.P5;
import com.google.android.gms.internal.mlkit_vision_barcode.Q5;
import com.google.android.gms.internal.mlkit_vision_barcode.R5;
import com.google.android.gms.internal.mlkit_vision_barcode.b6;
import com.google.android.gms.internal.mlkit_vision_barcode.g6;
import com.google.android.gms.internal.mlkit_vision_barcode.h5;
import com.google.android.gms.internal.mlkit_vision_barcode.h6;
import com.google.android.gms.internal.mlkit_vision_barcode.x5;

import java.time.Instant;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import ru.lorlavel.app.data.model.HookahBrand;
import ru.lorlavel.app.data.model.HookahProduct;
import ru.lorlavel.app.data.model.MySalaryResponse;
import ru.lorlavel.app.data.model.ScheduledMessage;
import ru.lorlavel.app.data.model.User;
import ru.lorlavel.app.ui.dashboard.DashboardWidgetsKt;
import ru.lorlavel.app.ui.floor.FloorEntry;
import ru.lorlavel.app.ui.hookah.HookahOrdersState;
import ru.lorlavel.app.ui.hookah.HookahShelfState;
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel;
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel2;
import ru.lorlavel.app.ui.messenger.BubbleStyle;
import ru.lorlavel.app.ui.messenger.MessengerViewModel;
import ru.lorlavel.app.ui.messenger.ReportComposables;
import ru.lorlavel.app.ui.permissions.PermissionsViewModel;
import ru.lorlavel.app.ui.salary.EarningType;
import ru.lorlavel.app.ui.salary.SalarySummary;
import ru.lorlavel.app.ui.salary.SalaryUi;
import ru.lorlavel.app.ui.schedule.ScheduleComposables;
import ru.lorlavel.app.ui.schedule.ScheduleViewModel;
import ru.lorlavel.app.ui.tasks.TasksUiState;

public final class AuthScreenLambda implements c4.e_2 {
    /**
     * Branch selector for h. Values 0 to 13 pick a named case, and every other value runs the
     * tasks call in default. The List and Integer constructors set it to 1 and 8 themselves.
     */
    public final int kind;
    /**
     * h casts the slots per kind, so a slot of the wrong type fails with ClassCastException only
     * when h runs, while a null slot passes the cast and reaches the callee.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Layout: firstArg and fourthArg take the two values, and secondArg and thirdArg take the two
     * callbacks. This matches kind 0 (e_2, two callbacks, AuthViewModel), kind 6 (two strings, two
     * callbacks), kind 9 and the default tasks branch.
     */
    public AuthScreenLambda(Object firstArg, Object secondArg, c4.a_2 clickCallback, c4.a_2 clickCallback2, int flags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.fourthArg = secondArg;
        this.secondArg = clickCallback;
        this.thirdArg = clickCallback2;
    }

    /**
     * Plain positional layout. This constructor and the List one are the only ones whose secondArg
     * is not typed as a c4.a_2 callback, and kinds 3, 7, 10 and 12 read secondArg as a
     * non-callback value (brand, style, salary response, Integer).
     */
    public AuthScreenLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int flags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Rotated layout: the three values go to firstArg, thirdArg and fourthArg, and the callback
     * goes to secondArg. This matches kinds 2, 4, 5 and 13, which read secondArg as the c4.a_2
     * callback.
     */
    public AuthScreenLambda(Object firstArg, Object secondArg, Object thirdArg, c4.a_2 clickCallback, int flags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.thirdArg = secondArg;
        this.fourthArg = thirdArg;
        this.secondArg = clickCallback;
    }

    /**
     * Always kind 8. g6.b receives num, the callback, action and the view model, read back from
     * thirdArg, secondArg, firstArg and fourthArg in that order.
     */
    public AuthScreenLambda(Integer num, c4.a_2 clickCallback, c4.e_2 action, MessengerViewModel messengerViewModel, int flags) {
        this.kind = 8;
        this.thirdArg = num;
        this.secondArg = clickCallback;
        this.firstArg = action;
        this.fourthArg = messengerViewModel;
    }

    /**
     * Always kind 1. The list goes to secondArg and the three actions to firstArg, thirdArg and
     * fourthArg, which widgetsSection receives as the list followed by the actions in that order.
     */
    public AuthScreenLambda(List list, c4.e_2 action, c4.e_2 action2, c4.e_2 action3, int flags) {
        this.kind = 1;
        this.secondArg = list;
        this.firstArg = action;
        this.thirdArg = action2;
        this.fourthArg = action3;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        // Every case except 3 unboxes changedObject and ignores the result, so those cases throw
        // on a null or non-Number changedObject; case 3 never reads it. The incoming changed value
        // is never forwarded: each callee gets e_2.b0 of a literal instead.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                h5.b((c4.e_2) this.firstArg, (c4.a_2) this.secondArg, (c4.a_2) this.thirdArg, (AuthViewModel) this.fourthArg, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                int changed = androidx.compose.runtime.e_2.b0(1);
                Object third = this.thirdArg;
                c4.e_2 action = (c4.e_2) third;
                Object fourth = this.fourthArg;
                DashboardWidgetsKt.widgetsSection((List) this.secondArg, (c4.e_2) this.firstArg, action, (c4.e_2) fourth, composer2, changed);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.o_2 composer3 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                int changed2 = androidx.compose.runtime.e_2.b0(1);
                x5.d((FloorEntry) this.firstArg, (String) this.thirdArg, (Instant) this.fourthArg, (c4.a_2) this.secondArg, composer3, changed2);
                return Unit.INSTANCE;
            case 3:
                P5.d((HookahProduct) this.firstArg, (HookahBrand) this.secondArg, (HookahOrdersState) this.thirdArg, (HookahShelfViewModel2) this.fourthArg, (androidx.compose.runtime.o_2) composerObject, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.o_2 composer4 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                Q5.c((List) this.firstArg, (Set) this.thirdArg, (c4.c_2) this.fourthArg, (c4.a_2) this.secondArg, composer4, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.o_2 composer5 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                int changed3 = androidx.compose.runtime.e_2.b0(1);
                Object shelfViewModel = this.thirdArg;
                R5.c((HookahShelfState) this.firstArg, (HookahShelfViewModel) shelfViewModel, (androidx.compose.ui.s_2) this.fourthArg, (c4.a_2) this.secondArg, composer5, changed3);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.o_2 composer6 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                // e_2.b0 gets 385 here rather than 1. Each case's literal (1, 49, 385 or 3073) is
                // written into that case alone and does not depend on changedObject.
                b6.d((String) this.firstArg, (String) this.fourthArg, (c4.a_2) this.secondArg, (c4.a_2) this.thirdArg, composer6, androidx.compose.runtime.e_2.b0(385));
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.o_2 composer7 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                ReportComposables.IconLabelRow((androidx.compose.ui.graphics.vector.f) this.firstArg, (BubbleStyle) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, composer7, androidx.compose.runtime.e_2.b0(49));
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.o_2 composer8 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                int changed4 = androidx.compose.runtime.e_2.b0(1);
                g6.b((Integer) this.thirdArg, (c4.a_2) this.secondArg, (c4.e_2) this.firstArg, (MessengerViewModel) this.fourthArg, composer8, changed4);
                return Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.o_2 composer9 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                h6.f((ScheduledMessage) this.firstArg, (c4.a_2) this.secondArg, (c4.a_2) this.thirdArg, (c4.a_2) this.fourthArg, composer9, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.o_2 composer10 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                int changed5 = androidx.compose.runtime.e_2.b0(3073);
                Object earningType = this.thirdArg;
                SalaryUi.CategoryBreakdown((SalarySummary) this.firstArg, (MySalaryResponse) this.secondArg, (EarningType) earningType, (c4.c_2) this.fourthArg, composer10, changed5);
                return Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.o_2 composer11 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                int changed6 = androidx.compose.runtime.e_2.b0(1);
                Object scheduleViewModel = this.thirdArg;
                ScheduleComposables.renderScheduleScreen((User) this.firstArg, (c4.a_2) this.secondArg, (ScheduleViewModel) scheduleViewModel, (PermissionsViewModel) this.fourthArg, composer11, changed6);
                return Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.o_2 composer12 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                int changed7 = androidx.compose.runtime.e_2.b0(1);
                Object callback = this.fourthArg;
                // thirdArg is cast to coil.disk.b_2 here and in case 13, so both schedule branches
                // expect the same type in that slot.
                ScheduleComposables.renderPositionFilter((List) this.firstArg, (Integer) this.secondArg, (coil.disk.b_2) this.thirdArg, (c4.c_2) callback, composer12, changed7);
                return Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.o_2 composer13 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                ScheduleComposables.renderOnShiftSummary((List) this.firstArg, (coil.disk.b_2) this.thirdArg, (String) this.fourthArg, (c4.a_2) this.secondArg, composer13, androidx.compose.runtime.e_2.b0(3073));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.o_2 composer14 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                // Runs for kind 14 and any value outside 0 to 13. The tasks call reads firstArg as
                // state, fourthArg as a c4.c_2, and secondArg and thirdArg as callbacks.
                C6.n((TasksUiState) this.firstArg, (c4.c_2) this.fourthArg, (c4.a_2) this.secondArg, (c4.a_2) this.thirdArg, composer14, androidx.compose.runtime.e_2.b0(3073));
                return Unit.INSTANCE;
        }
    }
}
