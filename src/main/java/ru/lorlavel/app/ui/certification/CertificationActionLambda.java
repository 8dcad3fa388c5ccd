/*
 * Forwards a Compose recomposition call to one of nine composables, chosen by classId, with the
 * arguments saved at construction. h() casts the stored objects back to each target's parameter
 * types. For cases 1, 3, 4 and 8 it passes intArg | 1 through e_2.b0 as the flags. For the other
 * cases it passes intArg as a leading argument and e_2.b0(1) as the flags. The fields are final
 * and set only in the constructors, so the same instance replays identical arguments on every
 * call.
 */
package ru.lorlavel.app.ui.certification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.mlkit_vision_barcode.D5;
import com.google.android.gms.internal.mlkit_vision_barcode.c6;
import com.google.android.gms.internal.mlkit_vision_barcode.l5;
import com.google.android.gms.internal.mlkit_vision_barcode.l6;
import com.google.android.gms.internal.mlkit_vision_barcode.o6;
import com.google.android.gms.internal.mlkit_vision_barcode.x5;
import com.google.android.gms.internal.mlkit_vision_barcode.x6;
import com.google.android.gms.internal.mlkit_vision_barcode.z6;

import kotlin.Unit;

import ru.lorlavel.app.data.model.CertificationQuestion;
import ru.lorlavel.app.data.model.ChecklistItem;
import ru.lorlavel.app.data.model.FloorOverview;
import ru.lorlavel.app.data.model.User;
import ru.lorlavel.app.ui.checklists.ChecklistScreenKt;
import ru.lorlavel.app.ui.checklists.ChecklistViewModel;
import ru.lorlavel.app.ui.floor.FloorViewModel;
import ru.lorlavel.app.ui.floor.FloorState;
import ru.lorlavel.app.ui.floor.FloorQueueSnapshot;
import ru.lorlavel.app.ui.messenger.MessengerViewModel;
import ru.lorlavel.app.ui.onboarding.OnboardingViewModel;
import ru.lorlavel.app.ui.permissions.PermissionsViewModel;
import ru.lorlavel.app.ui.reports.EverydayReportViewModel;
import ru.lorlavel.app.ui.storebalance.StoreBalanceState;
import ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel;

/**
 * Restart lambda shared by several composables; {@link #classId} selects the composable to invoke.
 */
public final class CertificationActionLambda implements c4.e_2 {

    /**
     * Set once and read only by h(). The values 0 to 8 each have their own branch. Any other value
     * goes to the default branch, including the 9 fixed by the three-string constructor.
     */
    public final int classId;

    /**
     * Stores the callback in objC. Branches 1, 3, 4 and 8 read objC as a c4.a_2, and in those
     * branches value serves as flag bits rather than as a data argument.
     */
    public CertificationActionLambda(Object first, Object second, c4.a_2 clickCallback, int value, int classId) {
        this.classId = classId;
        this.objA = first;
        this.objB = second;
        this.objC = clickCallback;
        this.intArg = value;
    }
    public final Object objA;
    public final Object objB;
    public final Object objC;
    public final int intArg;

    /**
     * Stores a view model in objC. This matches branches 0, 2, 5, 6 and 7, which cast objC to a
     * specific view model and pass value as the first argument. The changed parameter is not kept.
     */
    public CertificationActionLambda(int value, Object first, Object second, ViewModel viewModel, int changed, int classId) {
        this.classId = classId;
        this.intArg = value;
        this.objA = first;
        this.objB = second;
        this.objC = viewModel;
    }

    /**
     * Fixes the id at 9, which lands in the default branch. That branch calls z6.d with first,
     * value, second and third in that order.
     */
    public CertificationActionLambda(int value, int changed, String first, String second, String third) {
        this.classId = 9;
        this.objA = first;
        this.intArg = value;
        this.objB = second;
        this.objC = third;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                l5.c(this.intArg, (CertificationQuestion) this.objA, (CertificationTestState) this.objB, (CertificationViewModel) this.objC, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                // The stored value is OR-ed with 1 before e_2.b0. For example, an intArg of 4
                // becomes 5, and an intArg of 5 stays 5.
                ChecklistScreenKt.ItemSurface((ChecklistItem) this.objA, (String) this.objB, (c4.a_2) this.objC, (Composer) composerArg, e_2.b0(this.intArg | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                ChecklistScreenKt.ChecklistScreen(this.intArg, (User) this.objA, (c4.a_2) this.objB, (ChecklistViewModel) this.objC, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) changedArg).intValue();
                int flags = e_2.b0(this.intArg | 1);
                x5.i((FloorOverview) this.objA, (FloorQueueSnapshot) this.objB, (c4.a_2) this.objC, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) changedArg).intValue();
                int flags = e_2.b0(this.intArg | 1);
                D5.c((FloorState) this.objA, (FloorViewModel) this.objB, (c4.a_2) this.objC, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                c6.a(this.intArg, (c4.a_2) this.objA, (c4.c_2) this.objB, (MessengerViewModel) this.objC, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                l6.a(this.intArg, (c4.a_2) this.objA, (OnboardingViewModel) this.objB, (PermissionsViewModel) this.objC, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                o6.l(this.intArg, (String) this.objA, (c4.a_2) this.objB, (EverydayReportViewModel) this.objC, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) changedArg).intValue();
                int flags = e_2.b0(this.intArg | 1);
                x6.c((StoreBalanceState) this.objA, (StoreBalanceViewModel) this.objB, (c4.a_2) this.objC, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                z6.d((String) this.objA, this.intArg, (String) this.objB, (String) this.objC, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
