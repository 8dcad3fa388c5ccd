/*
 * Holds one warehouse, whether it is expanded, the quantity map, the item list and the action
 * consumer. invoke forwards them with the Composer to x6.g.
 */
package ru.lorlavel.app.ui.storebalance;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.x6;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import ru.lorlavel.app.data.model.StoreBalanceWarehouse;

public final class StoreBalanceWarehouseComposable implements functions.AsyncAction {
    public final StoreBalanceWarehouse warehouse;
    public final boolean isExpanded;
    public final Map quantities;
    public final List items;
    public final functions.Consumer onAction;

    /**
     * The trailing int is not kept. quantities and items are stored by reference, so later changes
     * by the caller show up when invoke runs.
     */
    public StoreBalanceWarehouseComposable(StoreBalanceWarehouse warehouse, boolean isExpanded, Map quantities, List items, functions.Consumer onAction, int changed) {
        this.warehouse = warehouse;
        this.isExpanded = isExpanded;
        this.quantities = quantities;
        this.items = items;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Passes 24577 to e_2.b0 rather than the 1 used by the item and list wrappers. The value
        // is the same on every call and does not depend on changedArg.
        int changed = androidx.compose.runtime.e_2.b0(24577);
        List itemList = this.items;
        functions.Consumer actionCallback = this.onAction;
        x6.g(this.warehouse, this.isExpanded, this.quantities, itemList, actionCallback, composer, changed);
        return Unit.INSTANCE;
    }
}
