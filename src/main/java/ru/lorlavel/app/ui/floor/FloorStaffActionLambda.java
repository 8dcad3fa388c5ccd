/*
 * Runs a click action for one staff member by handing five captured values to C5.o and returning
 * Unit.INSTANCE. The item is passed last, after selectedState, onAction, visibleState and
 * shownState, whereas the constructor takes it first and the kind last. This class itself never
 * writes to any of the three state holders.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.C5;

import kotlin.Unit;
import ru.lorlavel.app.data.model.StaffItem;

/**
 * Действие над сотрудником; все виды выполняют один и тот же вызов.
 */
public final class FloorStaffActionLambda implements callbacks.ClickCallback {

    public final int actionKind;
    public final StaffItem staffItem;
    public final androidx.compose.runtime.m0_2 selectedState;
    public final f0.a_2 onAction;
    public final androidx.compose.runtime.m0_2 visibleState;
    public final androidx.compose.runtime.m0_2 shownState;

    /**
     * The constructor only stores references and checks none of them for null, so a null reaches
     * C5.o unchanged.
     */
    public FloorStaffActionLambda(StaffItem cb, androidx.compose.runtime.m0_2 mutableState, f0.a_2 onAction, androidx.compose.runtime.m0_2 mutableState2, androidx.compose.runtime.m0_2 mutableState3, int i) {
        this.actionKind = i;
        this.staffItem = cb;
        this.selectedState = mutableState;
        this.onAction = onAction;
        this.visibleState = mutableState2;
        this.shownState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 have explicit cases, and every other value, negatives included, falls to
        // default. All three branches read the same fields in the same order.
        switch (this.actionKind) {
            case 0:
                StaffItem cb = this.staffItem;
                androidx.compose.runtime.m0_2 selectedState = this.selectedState;
                C5.o(selectedState, onAction, visibleState, shownState, cb);

                // The callback result is Unit.INSTANCE, never null.
                return Unit.INSTANCE;

            case 1:
                StaffItem cb2 = this.staffItem;
                androidx.compose.runtime.m0_2 selectedState2 = this.selectedState;
                C5.o(selectedState2, onAction, visibleState, shownState, cb2);

                return Unit.INSTANCE;

            default:
                StaffItem cb3 = this.staffItem;
                androidx.compose.runtime.m0_2 selectedState3 = this.selectedState;
                C5.o(selectedState3, onAction, visibleState, shownState, cb3);

                return Unit.INSTANCE;

        }
    }
}
