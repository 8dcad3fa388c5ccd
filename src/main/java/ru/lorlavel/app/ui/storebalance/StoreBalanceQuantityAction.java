/*
 * Click handler with two modes chosen by constructor, both reporting through the same Consumer.
 * The focus-target constructor sets mode 0, which calls f.a on that target and then reports a
 * quantity of at least 1. The Integer constructor sets mode 1, which compares the chosen quantity
 * with the current value.
 */
package ru.lorlavel.app.ui.storebalance;

import kotlin.Unit;

public final class StoreBalanceQuantityAction implements functions.ClickCallback {
    public final int index;
    /**
     * Holds a focus.f in mode 0 and the current Integer, possibly null, in mode 1. invoke casts it
     * according to index.
     */
    public final Object target;
    public final functions.Consumer callback;
    public final int selectedQuantity;

    public StoreBalanceQuantityAction(androidx.compose.ui.focus.f target, functions.Consumer callback, int selectedQuantity) {
        this.index = 0;
        this.target = target;
        this.callback = callback;
        this.selectedQuantity = selectedQuantity;
    }

    public StoreBalanceQuantityAction(functions.Consumer callback, Integer target, int selectedQuantity) {
        this.index = 1;
        this.callback = callback;
        this.target = target;
        this.selectedQuantity = selectedQuantity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    // Clear focus, then report the quantity raised to at least 1
                    androidx.compose.ui.focus.f.a((androidx.compose.ui.focus.f) this.target);
                    int quantity = this.selectedQuantity;
                    // Examples: 0 or -2 become 1, and 4 stays 4.
                    Integer value = quantity >= 1 ? quantity : 1;
                    this.callback.accept(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Toggle: selecting the current value again clears it
                    Integer current = (Integer) this.target;
                    int quantity = this.selectedQuantity;
                    // With quantity 3: a current value of null or 2 reports 3, and a current value
                    // of 3 reports null.
                    Integer value = current == null || current.intValue() != quantity ? Integer.valueOf(quantity) : null;
                    this.callback.accept(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
