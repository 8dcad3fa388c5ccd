/*
 * Click handler that asks FloorViewModel.tableAction to perform "take" on the stored table for the
 * stored role, with null as the last argument. Both caseIndex branches make the same call.
 */
package ru.lorlavel.app.ui.floor;

import kotlin.Unit;

import ru.lorlavel.app.data.model.FloorRole;
import ru.lorlavel.app.data.model.FloorTable;

import util.ClickCallback;

public final class TakeTableAction implements ClickCallback {
    public final FloorViewModel $actions;
    public final int caseIndex;
    public final FloorRole $role;
    public final FloorTable $table;

    public TakeTableAction(FloorViewModel floorViewModel, FloorTable floorTable, FloorRole floorRole, int i) {
        this.caseIndex = i;
        this.$actions = floorViewModel;
        this.$table = floorTable;
        this.$role = floorRole;
    }

    @Override // util.ClickCallback
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The table and role ids are read from the stored objects at click time, not when
                // the handler is built.
                this.$actions.tableAction(this.$table.getId(), "take", this.$role.getId(), null);
                return Unit.INSTANCE;
            default:
                this.$actions.tableAction(this.$table.getId(), "take", this.$role.getId(), null);
                return Unit.INSTANCE;
        }
    }
}
