/*
 * Replays a call to one of thirteen composables with up to five saved arguments, selecting the
 * composable by classId. Each constructor puts its arguments into objA through objE in a slot
 * order chosen so that the matching branch of h() reads them back in the order the constructor
 * received them. The flags passed in are constants: 24577 for cases 5, 8, 9 and the default, and 1
 * for the rest. invoke() lets the same object serve as a scoped content lambda by dropping the
 * scope and calling h().
 */
package ru.lorlavel.app.ui.certification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.s_2;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;
import com.google.android.gms.internal.mlkit_vision_barcode.e6;
import com.google.android.gms.internal.mlkit_vision_barcode.h6;
import com.google.android.gms.internal.mlkit_vision_barcode.k5;
import com.google.android.gms.internal.mlkit_vision_barcode.k6;
import com.google.android.gms.internal.mlkit_vision_barcode.n6;
import com.google.android.gms.internal.mlkit_vision_barcode.z6;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.DashboardWidget;
import ru.lorlavel.app.data.model.PlanResponse;
import ru.lorlavel.app.data.model.Task;
import ru.lorlavel.app.data.model.UnavailabilityReason;
import ru.lorlavel.app.data.model.User;
import ru.lorlavel.app.ui.dashboard.DashboardWidgetsKt;
import ru.lorlavel.app.ui.messenger.ConversationsUiState;
import ru.lorlavel.app.ui.messenger.MessengerViewModel;
import ru.lorlavel.app.ui.plan.PlanScreenKt;
import ru.lorlavel.app.ui.plan.PlanUiState;
import ru.lorlavel.app.ui.profile.ProfileViewModel;
import ru.lorlavel.app.ui.profile.ProfileViewModel2;
import ru.lorlavel.app.ui.schedule.ScheduleUiKt;
import ru.lorlavel.app.ui.tasks.TaskDetailUiState;
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel;

/**
 * Restart lambda shared by several composables; {@link #classId} selects the composable to invoke.
 */
public final class CertificationContentLambda implements c4.e_2, kotlin.jvm.functions.Function3 {

    /**
     * Set once at construction and never changed; h() dispatches on it. Values 0 to 9, 11 and 12 have
     * their own branch, and any other value, including the 10 set below, takes the default branch.
     */
    public final int classId;

    /**
     * First goes to objA and second to objB, but third, fourth and fifth go to objD, objE and
     * objC. Branches 0, 2, 4, 5, 8 and 9 read objA, objB, objD, objE, objC, so the target receives
     * first through fifth in order. For example, case 9 gets the Task, the state, the view model,
     * the modifier and then the consumer.
     */
    public CertificationContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int classId) {
        this.classId = classId;
        this.objA = first;
        this.objB = second;
        this.objD = third;
        this.objE = fourth;
        this.objC = fifth;
    }
    public final Object objA;
    public final Object objB;
    public final Object objC;
    public final Object objD;
    public final Object objE;

    /**
     * Fixes the id at 1. Branch 1 reads objB, objD, objE, objA, objC, so avatarImage receives the
     * five strings in the same order as this constructor's parameters.
     */
    public CertificationContentLambda(String first, String second, String third, String fourth, String fifth, int changed) {
        this.classId = 1;
        this.objB = first;
        this.objD = second;
        this.objE = third;
        this.objA = fourth;
        this.objC = fifth;
    }

    /**
     * Fixes the id at 3. Branch 3 reads objA through objE in alphabetical order, which matches the
     * parameter order here.
     */
    public CertificationContentLambda(c4.e_2 asyncAction, c4.c_2 consumer, c4.a_2 clickCallback, c4.g_2 itemContentFunction, MessengerViewModel messengerViewModel, int changed) {
        this.classId = 3;
        this.objA = asyncAction;
        this.objB = consumer;
        this.objC = clickCallback;
        this.objD = itemContentFunction;
        this.objE = messengerViewModel;
    }

    /**
     * Fixes the id at 10, which has no case of its own and so reaches the default branch. That
     * branch calls C6.d with str, str2, the list, num and the consumer, in the same order as the
     * parameters here.
     */
    public CertificationContentLambda(String str, String str2, ArrayList arrayList, Integer num, c4.c_2 consumer, int changed) {
        this.classId = 10;
        this.objB = str;
        this.objD = str2;
        this.objA = arrayList;
        this.objE = num;
        this.objC = consumer;
    }

    /**
     * Fixes the id at 7. clickCallback goes to objC and secondClickCallback goes to objB because
     * branch 7 reads objC before objB, so n6.b still receives them in parameter order.
     */
    public CertificationContentLambda(User user, c4.a_2 clickCallback, c4.a_2 secondClickCallback, ProfileViewModel2 profileViewModel2, ProfileViewModel profileViewModel, int changed) {
        this.classId = 7;
        this.objA = user;
        this.objC = clickCallback;
        this.objB = secondClickCallback;
        this.objD = profileViewModel2;
        this.objE = profileViewModel;
    }

    /**
     * Id 11, the notifications list inside pull-to-refresh (a box's content, so it is also called
     * with its scope first): the list state, the notifications state, the view model and the
     * highlighted id, read back in this order.
     */
    public CertificationContentLambda(Object listState, Object state, Object viewModel, Object highlighted, int changed) {
        this.classId = 11;
        this.objA = listState;
        this.objB = state;
        this.objD = viewModel;
        this.objE = highlighted;
        // Branch 11 never reads objC. It is assigned null only because every final field has to be
        // set in each constructor.
        this.objC = null;
    }

    /**
     * Id 12, the dashboard top bar's actions (DashboardLambda2 branch 0, a row's content, so it is
     * also called with its scope first): the bell with the unread count of the notifications state,
     * which opens the notifications, and the profile entry, read back in this order. Id 5 is h6.e's.
     */
    public CertificationContentLambda(c4.a_2 onNotifications, c4.a_2 onProfile, androidx.compose.runtime.m0_2 notifications, int changed) {
        this.classId = 12;
        this.objA = onNotifications;
        this.objB = onProfile;
        this.objD = notifications;
        this.objE = null;
        // Branch 12 reads only objA, objB and objD, so objE and objC are given null values to
        // satisfy the final fields.
        this.objC = null;
    }

    /**
     * Fixes the id at 6. PlanHeader is called with objA, objB, objD, objC, objE, which brings back
     * planUiState, planResponse, consumer, clickCallback and secondConsumer in that order.
     */
    public CertificationContentLambda(PlanUiState planUiState, PlanResponse planResponse, c4.c_2 consumer, c4.a_2 clickCallback, c4.c_2 secondConsumer, int changed) {
        this.classId = 6;
        this.objA = planUiState;
        this.objB = planResponse;
        this.objD = consumer;
        this.objC = clickCallback;
        this.objE = secondConsumer;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int variant = this.classId;
        Composer composer = (Composer) composerArg;
        // This class has no int field, so the flags sent to every target are constants. The
        // incoming changed value is only cast to check it, never read.
        switch (variant) {
            case 0: {
                Object text = this.objB;
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                k5.b((f) this.objA, (String) text, (String) this.objD, (String) this.objE, (c4.a_2) this.objC, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                DashboardWidgetsKt.avatarImage((String) this.objB, (String) this.objD, (String) this.objE, (String) this.objA, (String) this.objC, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                DashboardWidgetsKt.renderWidget((DashboardWidget) this.objA, (c4.e_2) this.objB, (c4.c_2) this.objD, (c4.e_2) this.objE, (s_2) this.objC, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                e6.b((c4.e_2) this.objA, (c4.c_2) this.objB, (c4.a_2) this.objC, (c4.g_2) this.objD, (MessengerViewModel) this.objE, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                e6.c((ConversationsUiState) this.objA, (s_2) this.objB, (c4.c_2) this.objD, (c4.c_2) this.objE, (c4.a_2) this.objC, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer) changedArg).getClass();
                // Cases 5, 8, 9 and the default pass 24577 to e_2.b0 instead of 1. This number is
                // fixed in the code and does not come from the instance.
                int flags = e_2.b0(24577);
                h6.e((List) this.objA, (c4.c_2) this.objB, (c4.f) this.objD, (c4.c_2) this.objE, (c4.a_2) this.objC, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                PlanScreenKt.PlanHeader((PlanUiState) this.objA, (PlanResponse) this.objB, (c4.c_2) this.objD, (c4.a_2) this.objC, (c4.c_2) this.objE, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                n6.b((User) this.objA, (c4.a_2) this.objC, (c4.a_2) this.objB, (ProfileViewModel2) this.objD, (ProfileViewModel) this.objE, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(24577);
                ScheduleUiKt.ReasonSheet((UnavailabilityReason) this.objA, (String) this.objB, (c4.c_2) this.objD, (c4.c_2) this.objE, (c4.a_2) this.objC, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(24577);
                z6.b((Task) this.objA, (TaskDetailUiState) this.objB, (TaskDetailViewModel) this.objD, (s_2) this.objE, (c4.c_2) this.objC, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) changedArg).getClass();
                // objA, objB, objD and objE are passed to k6.d as plain Objects without any cast.
                // Any type mismatch therefore surfaces inside k6.d rather than in this branch.
                k6.d(this.objA, this.objB, this.objD, this.objE, composer, e_2.b0(1));
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer) changedArg).getClass();
                DashboardWidgetsKt.topBarActions((c4.a_2) this.objA, (c4.a_2) this.objB, this.objD, composer, e_2.b0(1));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(24577);
                C6.d((String) this.objB, (String) this.objD, (ArrayList) this.objA, (Integer) this.objE, (c4.c_2) this.objC, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /** As a box's content: the scope is not used. */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The return value is that of h(), which is Unit.INSTANCE in every branch.
        return h(composerArg, changedArg);
    }
}
