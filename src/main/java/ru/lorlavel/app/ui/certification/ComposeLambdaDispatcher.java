/*
 * Packs up to three captured values and a kind number into one object whose h method replays a
 * call chosen by that kind. The targets span certification, checklist, floor, staff, hookah,
 * messenger, notification, onboarding, plan, report, salary and schedule code. The constructors
 * differ only in which parameter lands in f0, f1 or f2, and h casts those fields to the types its
 * branch expects. Most branches read the composer from p0, ignore p1 and pass e_2.b0(1). Kind 1
 * handles a drag step and kind 13 a text and delay pair instead. Every branch returns Unit.
 */
package ru.lorlavel.app.ui.certification;

import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.o_2;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.mlkit_vision_barcode.B5;
import com.google.android.gms.internal.mlkit_vision_barcode.C5;
import com.google.android.gms.internal.mlkit_vision_barcode.Q5;
import com.google.android.gms.internal.mlkit_vision_barcode.Y5;
import com.google.android.gms.internal.mlkit_vision_barcode.h6;
import com.google.android.gms.internal.mlkit_vision_barcode.k5;
import com.google.android.gms.internal.mlkit_vision_barcode.k6;
import com.google.android.gms.internal.mlkit_vision_barcode.m5;
import com.google.android.gms.internal.mlkit_vision_barcode.m6;
import com.google.android.gms.internal.mlkit_vision_barcode.p6;
import com.google.android.gms.internal.mlkit_vision_barcode.r6;

import java.util.Map;

import kotlin.Unit;

import ru.lorlavel.app.data.model.Checklist;
import ru.lorlavel.app.data.model.EverydayReport;
import ru.lorlavel.app.data.model.MessageMetadata;
import ru.lorlavel.app.data.model.OnboardingArticle;
import ru.lorlavel.app.data.model.ReportField;
import ru.lorlavel.app.data.model.ReportSubmission;
import ru.lorlavel.app.data.model.ScheduledMessage;
import ru.lorlavel.app.data.model.StaffItem;
import ru.lorlavel.app.data.model.StaffRepeat;
import ru.lorlavel.app.data.model.Unavailability;
import ru.lorlavel.app.data.model.User;
import ru.lorlavel.app.ui.checklists.ChecklistDraft;
import ru.lorlavel.app.ui.checklists.ChecklistScreenKt;
import ru.lorlavel.app.ui.checklists.ChecklistViewModel;
import ru.lorlavel.app.ui.checklists.DragOffsetContinuation;
import ru.lorlavel.app.ui.floor.FloorViewModel;
import ru.lorlavel.app.ui.hookah.HookahShelfKt;
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel;
import ru.lorlavel.app.ui.hookah.HookahViewModel;
import ru.lorlavel.app.ui.messenger.ChatSearchState;
import ru.lorlavel.app.ui.messenger.MessengerUiKt;
import ru.lorlavel.app.ui.messenger.ReportComposables;
import ru.lorlavel.app.ui.notifications.NotificationsViewModel;
import ru.lorlavel.app.ui.onboarding.OnboardingViewModel;
import ru.lorlavel.app.ui.plan.PlanScreenKt;
import ru.lorlavel.app.ui.plan.PlanViewModel;
import ru.lorlavel.app.ui.reports.EverydayReportViewModel;
import ru.lorlavel.app.ui.salary.SalaryDayRow;
import ru.lorlavel.app.ui.salary.SalarySummary;
import ru.lorlavel.app.ui.salary.SalaryUi;
import ru.lorlavel.app.ui.schedule.ScheduleUiKt;

public final class ComposeLambdaDispatcher implements c4.e_2 {

    /**
     * Selects the branch in h. Values 0 to 23 have their own cases, and every other value,
     * including 24, reaches the unavailability card.
     */
    public final int kind;

    /**
     * All three slots are typed Object and only cast inside h. A kind paired with values of the
     * wrong types therefore fails with ClassCastException when h runs, not at construction.
     */
    public final Object f0;
    public final Object f1;
    public final Object f2;

    /**
     * The first parameter goes to f1 and the callback to f0. This shape suits branches that cast
     * f2 to a ViewModel, such as kinds 0, 4 and 18. None of the constructors stores the arity
     * value.
     */
    public ComposeLambdaDispatcher(Object f1, c4.a_2 f0,
                                   ViewModel f2, int arity, int kind) {
        this.kind = kind;
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
    }

    /**
     * The first two arguments fill f1 and f2, and the trailing callback goes into f0. This matches
     * kinds 3, 5 and 20, which read their data from f1 and f2 and their callback from f0.
     */
    public ComposeLambdaDispatcher(Object f1, Object f2, c4.a_2 f0,
                                   int arity, int kind) {
        this.kind = kind;
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
    }

    /**
     * The c4.c_2 argument, though third, is stored in f1, and the second argument goes to f2.
     * Kinds 9 and 12 and the default branch read their c_2 from f1 in just this layout.
     */
    public ComposeLambdaDispatcher(Object f0, Object f2, c4.c_2 f1,
                                   int arity, int kind) {
        this.kind = kind;
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
    }

    /**
     * Stores the three values in the order given and takes no arity parameter.
     */
    public ComposeLambdaDispatcher(Object f0, Object f1, Object f2, int kind) {
        this.kind = kind;
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
    }

    /**
     * Assigns the fields exactly as the four-argument form does; the arity value is dropped.
     */
    public ComposeLambdaDispatcher(Object f0, Object f1, Object f2,
                                   int arity, int kind) {
        this.kind = kind;
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        // Every branch returns this one Unit instance and discards whatever the called function
        // returns.
        kotlin.Unit $dispatcher$result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Passes the callback in f0, the c_2 in f1 and the certification view model in f2.
                // Like most branches, it ignores p1.
                o_2 $composer = (o_2) p0;
                k5.d(
                        (c4.a_2) f0,
                        (c4.c_2) f1,
                        (CertificationViewModel) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 1: {
                // Kind 1 handles a drag step rather than calling a composable. The pointer scope
                // in p0 stays unused, and p1 must be a boxed Float, so a null p1 throws when it is
                // unboxed.
                androidx.compose.ui.input.pointer.s_2 $this$detectDragGestures = (androidx.compose.ui.input.pointer.s_2) p0;
                float it = (Float) p1;
                // Reads ChecklistScreenKt.Zero; the value is not used.
                int zero = ChecklistScreenKt.Zero;
                // While the Boolean held in the f1 state is true, the drag amount is dropped. The
                // state's value must be a Boolean, or the cast throws.
                m0_2 isAnimatingState = (m0_2) f1;
                if (!((Boolean) isAnimatingState.getValue()).booleanValue()) {
                    androidx.compose.animation.core.d_2 anim =
                            (androidx.compose.animation.core.d_2) f2;
                    // Each accepted step builds a new DragOffsetContinuation from the f2 animation
                    // object and this step's amount. It is handed, together with the scope in f0,
                    // to C_2.u.
                    DragOffsetContinuation onCandidate =
                            new DragOffsetContinuation(anim, it, null);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) f0;
                    kotlinx.coroutines.C_2.u(scope, null, null, onCandidate, 3);
                }
                return $dispatcher$result;
            }
            case 2: {
                o_2 $composer = (o_2) p0;
                m5.b(
                        (c4.a_2) f0,
                        (c4.c_2) f1,
                        (ChecklistViewModel) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 3: {
                o_2 $composer = (o_2) p0;
                // The argument order of the call differs from the field order: the checklist in f1
                // and the draft in f2 come first, and the callback in f0 comes last.
                m5.a(
                        (Checklist) f1,
                        (ChecklistDraft) f2,
                        (c4.a_2) f0,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 4: {
                o_2 $composer = (o_2) p0;
                // f1 must be an Integer or null; any other boxed number type fails the cast.
                B5.b(
                        (c4.a_2) f0,
                        (Integer) f1,
                        (FloorViewModel) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 5: {
                o_2 $composer = (o_2) p0;
                C5.j(
                        (StaffRepeat) f1,
                        (StaffItem) f2,
                        (c4.a_2) f0,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 6: {
                o_2 $composer = (o_2) p0;
                Q5.a(
                        (User) f1,
                        (c4.a_2) f0,
                        (HookahViewModel) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 7: {
                o_2 $composer = (o_2) p0;
                // Both strings come from f1 and f2, and the callback comes from f0, matching the
                // second constructor's layout.
                HookahShelfKt.LabeledButton(
                        (String) f1,
                        (String) f2,
                        (c4.a_2) f0,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 8: {
                o_2 $composer = (o_2) p0;
                // Both f0 and f1 are cast to c4.a_2 here, so this kind needs two callbacks plus
                // the shelf view model in f2.
                HookahShelfKt.ShelfScreen(
                        (c4.a_2) f0,
                        (c4.a_2) f1,
                        (HookahShelfViewModel) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 9: {
                o_2 $composer = (o_2) p0;
                // Reads one string from f0, the other from f2 and the c_2 from f1, which is the
                // third constructor's layout.
                Y5.c(
                        (String) f0,
                        (String) f2,
                        (c4.c_2) f1,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 10: {
                o_2 $composer = (o_2) p0;
                // Takes the search state from f0, the c_2 from f1 and an androidx.compose.ui.s_2
                // from f2.
                MessengerUiKt.SearchResultsBar(
                        (ChatSearchState) f0,
                        (c4.c_2) f1,
                        (androidx.compose.ui.s_2) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 11: {
                o_2 $composer = (o_2) p0;
                // The fourth argument is always the empty string; only the metadata and two
                // strings come from the fields.
                ReportComposables.ChecklistSummary(
                        (MessageMetadata) f0,
                        (String) f1,
                        (String) f2,
                        "",
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 12: {
                o_2 $composer = (o_2) p0;
                // The string is read from f2 and the c_2 from f1, matching the third constructor.
                ReportComposables.ReportFieldItem(
                        (ReportField) f0,
                        (String) f2,
                        (c4.c_2) f1,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 13: {
                // Kind 13 does not call a composable. p0 is the text and p1 the delay, and both
                // are forwarded unchanged, with the scheduled message from f1, to c on the c4.f
                // held in f0.
                String text = (String) p0;
                // p1 may be null because it is only cast, never unboxed. After c returns, the
                // state in f2 is set to null; if c throws, that reset is skipped.
                Long delay = (Long) p1;
                ((c4.f) f0).c(
                        (ScheduledMessage) f1,
                        text,
                        delay
                );
                ((m0_2) f2).setValue(null);
                return $dispatcher$result;
            }
            case 14: {
                o_2 $composer = (o_2) p0;
                // Passes e_2.b0(0x181) rather than the b0(1) most branches use. The c4.e_2 taken
                // from f2 is handed on as a two-argument function.
                h6.d(
                        (ScheduledMessage) f1,
                        (c4.e_2) f2,
                        (c4.a_2) f0,
                        $composer,
                        androidx.compose.runtime.e_2.b0(0x181)
                );
                return $dispatcher$result;
            }
            case 15: {
                o_2 $composer = (o_2) p0;
                // As in kind 4, f1 must be an Integer or null. Here the view model in f2 is the
                // notifications one.
                k6.c(
                        (Integer) f1,
                        (c4.a_2) f0,
                        (NotificationsViewModel) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 16: {
                o_2 $composer = (o_2) p0;
                m6.d(
                        (c4.a_2) f0,
                        (c4.c_2) f1,
                        (OnboardingViewModel) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 17: {
                o_2 $composer = (o_2) p0;
                // The article comes from f1 and an androidx.compose.ui.s_2 from f2, with the
                // callback from f0 passed last.
                m6.a(
                        (OnboardingArticle) f1,
                        (androidx.compose.ui.s_2) f2,
                        (c4.a_2) f0,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 18: {
                o_2 $composer = (o_2) p0;
                PlanScreenKt.PlanScreen(
                        (c4.a_2) f0,
                        (c4.c_2) f1,
                        (PlanViewModel) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 19: {
                o_2 $composer = (o_2) p0;
                // Here f1 holds a c4.e_2 rather than the c4.c_2 that kinds 0, 2, 16 and 18 keep in
                // f1.
                p6.d(
                        (c4.a_2) f0,
                        (c4.e_2) f1,
                        (EverydayReportViewModel) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 20: {
                o_2 $composer = (o_2) p0;
                p6.c(
                        (EverydayReport) f1,
                        (ReportSubmission) f2,
                        (c4.a_2) f0,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 21: {
                o_2 $composer = (o_2) p0;
                // All three fields are data, with no callback: the day row, the summary and a raw
                // Map whose entry types are not checked here.
                r6.b(
                        (SalaryDayRow) f0,
                        (SalarySummary) f1,
                        (Map) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 22: {
                o_2 $composer = (o_2) p0;
                // Two strings come from f0 and f1 and an androidx.compose.ui.s_2 from f2; no
                // callback is captured for this kind.
                SalaryUi.StatItem(
                        (String) f0,
                        (String) f1,
                        (androidx.compose.ui.s_2) f2,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
            case 23: {
                o_2 $composer = (o_2) p0;
                // Like kind 14, this branch uses e_2.b0(0x181). The summary is in f0 and the c_2
                // in f1.
                SalaryUi.BestShiftCard(
                        (SalarySummary) f0,
                        (androidx.compose.ui.s_2) f2,
                        (c4.c_2) f1,
                        $composer,
                        androidx.compose.runtime.e_2.b0(0x181)
                );
                return $dispatcher$result;
            }
            default: {
                o_2 $composer = (o_2) p0;
                // Kind 24 and any value outside 0 to 23, including negative ones, land here. A
                // mistyped kind therefore reaches this card or fails on the Unavailability cast
                // rather than being rejected.
                ScheduleUiKt.UnavailabilityCard(
                        (Unavailability) f0,
                        (String) f2,
                        (c4.c_2) f1,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return $dispatcher$result;
            }
        }
    }
}
