/*
 * Click handler that changes one cart line through StoreBalanceViewModel.updateCartQuantity. The
 * index picks the change: 0 adds one, 1 sets zero, and any other value subtracts one.
 */
package ru.lorlavel.app.ui.storebalance;

import kotlin.Unit;

import ru.lorlavel.app.data.model.StoreCartItem;

public final class StoreCartQuantityAction implements functions.ClickCallback {
    public final int index;
    public final StoreBalanceViewModel viewModel;
    public final StoreCartItem item;

    /**
     * The index comes last here, after the view model and the item.
     */
    public StoreCartQuantityAction(StoreBalanceViewModel viewModel, StoreCartItem item, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    StoreCartItem cartItem = this.item;
                    String itemId = cartItem.getItemId();
                    // The quantity is read from the stored item on each click, so 3 sends 4.
                    // updateCartQuantity takes the quantity before the item id.
                    int quantity = cartItem.getQuantity() + 1;
                    this.viewModel.updateCartQuantity(quantity, itemId);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String itemId = this.item.getItemId();
                    this.viewModel.updateCartQuantity(0, itemId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StoreCartItem cartItem = this.item;
                    String itemId = cartItem.getItemId();
                    // Quantity 1 sends 0, the same value that case 1 sends directly.
                    int quantity = cartItem.getQuantity() - 1;
                    this.viewModel.updateCartQuantity(quantity, itemId);
                    return Unit.INSTANCE;
                }
        }
    }
}
