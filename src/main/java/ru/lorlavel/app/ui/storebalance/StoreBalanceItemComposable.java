/*
 * Captures one store-balance item, its selected and editable flags, and a click callback. invoke
 * hands these, the Composer and a flag from e_2.b0(1) to x6.e, in the field order.
 */
package ru.lorlavel.app.ui.storebalance;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.x6;

import kotlin.Unit;

import ru.lorlavel.app.data.model.StoreBalanceItem;

public final class StoreBalanceItemComposable implements functions.AsyncAction {
    public final StoreBalanceItem item;
    public final boolean isSelected;
    public final boolean isEditable;
    public final functions.ClickCallback onClick;

    public StoreBalanceItemComposable(StoreBalanceItem item, boolean isSelected, boolean isEditable, functions.ClickCallback onClick, int changed) {
        this.item = item;
        this.isSelected = isSelected;
        this.isEditable = isEditable;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flag is always e_2.b0(1). Neither changedArg nor the constructor's trailing int
        // reaches x6.e.
        int changed = androidx.compose.runtime.e_2.b0(1);
        StoreBalanceItem balanceItem = this.item;
        boolean editable = this.isEditable;
        functions.ClickCallback clickCallback = this.onClick;
        x6.e(balanceItem, this.isSelected, editable, clickCallback, composer, changed);
        return Unit.INSTANCE;
    }
}
