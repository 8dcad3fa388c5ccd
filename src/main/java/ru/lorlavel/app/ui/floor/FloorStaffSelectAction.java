/*
 * Handles a click that selects one staff item. Depending on actionKind, it either passes the
 * selected-state holder and the item to C5.m, or writes the item into that holder with setValue.
 * Kinds 0, 2 and 4 take the first route; 1, 3, 5 and every value above 5 or below 0 take the
 * second, since all of those fall to default. The method always returns Unit.INSTANCE.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.C5;

import kotlin.Unit;
import ru.lorlavel.app.data.model.StaffItem;

/**
 * Выбор сотрудника: чётные виды передают его в C5.m, нечётные кладут прямо в состояние.
 */
public final class FloorStaffSelectAction implements callbacks.ClickCallback {

    public final int actionKind;
    public final StaffItem staffItem;
    public final androidx.compose.runtime.m0_2 selectedState;

    public FloorStaffSelectAction(StaffItem item, androidx.compose.runtime.m0_2 state, int i) {
        this.actionKind = i;
        this.staffItem = item;
        this.selectedState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.actionKind) {
            case 0:
                StaffItem item = this.staffItem;
                androidx.compose.runtime.m0_2 state = this.selectedState;
                C5.m(state, item);
                return Unit.INSTANCE;

            case 1:
                StaffItem item2 = this.staffItem;
                androidx.compose.runtime.m0_2 state2 = this.selectedState;
                // This is a direct write: the holder now holds exactly this StaffItem, with no
                // call to C5.m.
                state2.setValue(item2);

                return Unit.INSTANCE;

            case 2:
                StaffItem item3 = this.staffItem;
                androidx.compose.runtime.m0_2 state3 = this.selectedState;
                C5.m(state3, item3);
                return Unit.INSTANCE;

            case 3:
                StaffItem item4 = this.staffItem;
                androidx.compose.runtime.m0_2 state4 = this.selectedState;
                state4.setValue(item4);

                return Unit.INSTANCE;

            case 4:
                StaffItem item5 = this.staffItem;
                androidx.compose.runtime.m0_2 state5 = this.selectedState;
                C5.m(state5, item5);
                return Unit.INSTANCE;

            default:
                // Worked cases: kinds 5, 6 and -1 all arrive here and store the item directly.
                StaffItem item6 = this.staffItem;
                androidx.compose.runtime.m0_2 state6 = this.selectedState;
                state6.setValue(item6);

                return Unit.INSTANCE;

        }
    }
}
