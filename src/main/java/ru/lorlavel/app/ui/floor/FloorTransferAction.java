/*
 * Asks the view model for a transfer on one floor, for one role and staff member, then sets the
 * dialog state to null. The role id is read as an int, while the member id is an Integer and is
 * passed on as it is. Sending comes first, so the dialog state is emptied only after tableAction
 * returns.
 */
package ru.lorlavel.app.ui.floor;

import kotlin.Unit;
import ru.lorlavel.app.data.model.FloorRole;
import ru.lorlavel.app.data.model.FloorStaffMember;

/**
 * Отправляет действие "transfer" для выбранной роли и сотрудника, затем очищает состояние диалога.
 */
public final class FloorTransferAction implements callbacks.ClickCallback {

    public final FloorViewModel viewModel;
    public final int floorId;
    public final FloorRole role;
    public final FloorStaffMember member;
    public final androidx.compose.runtime.m0_2 dialogState;

    public FloorTransferAction(FloorViewModel floorViewModel, int i, FloorRole floorRole, FloorStaffMember floorStaffMember, androidx.compose.runtime.m0_2 mutableState) {
        this.viewModel = floorViewModel;
        this.floorId = i;
        this.role = floorRole;
        this.member = floorStaffMember;
        this.dialogState = mutableState;
    }

    @Override
    public final Object invoke() {
        FloorRole floorRole = this.role;
        int roleId = floorRole.getId();

        Integer i = this.member.getId();


        // If tableAction throws, the next line never runs and the dialog state keeps its value.
        viewModel.tableAction(this.floorId, "transfer", roleId, i);

        this.dialogState.setValue(null);

        return Unit.INSTANCE;
    }
}
