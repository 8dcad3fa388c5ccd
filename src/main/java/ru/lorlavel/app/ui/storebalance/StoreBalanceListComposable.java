/*
 * Keeps a title, subtitle, item list, loading flag, quantity map, warehouse list and action
 * consumer. invoke replays them in that order to x6.d with the Composer.
 */
package ru.lorlavel.app.ui.storebalance;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.x6;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class StoreBalanceListComposable implements functions.AsyncAction {
    public final String title;
    public final String subtitle;
    public final List items;
    public final boolean isLoading;
    public final Map quantities;
    public final List warehouses;
    public final functions.Consumer onAction;

    /**
     * The lists and the map are kept by reference, so changes the caller makes to them later are
     * seen at invoke time. The trailing int is not stored.
     */
    public StoreBalanceListComposable(String title, String subtitle, List items, boolean isLoading, Map quantities, List warehouses, functions.Consumer onAction, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.isLoading = isLoading;
        this.quantities = quantities;
        this.warehouses = warehouses;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // As in the item wrapper, the flag is e_2.b0 of the constant 1, independent of changedArg.
        int changed = androidx.compose.runtime.e_2.b0(1);
        List warehouses2 = this.warehouses;
        x6.d(this.title, this.subtitle, this.items, this.isLoading, this.quantities, warehouses2, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
