/*
 * Handles a click on a cart line's minus or plus control by passing the line's cart key and the
 * quantity one lower or one higher to the stored two-argument callback, then returns Unit.
 */
package ru.lorlavel.app.ui.floor;

import callbacks.AsyncAction;
import callbacks.ClickCallback;
import kotlin.Unit;

public final class CounterStepAction implements ClickCallback {
    // 0 decrements the quantity, anything else increments it.
    public final int kind;

    public final AsyncAction onQuantityChange;

    public final StaffCartLine line;

    public CounterStepAction(AsyncAction onQuantityChange, StaffCartLine line, int kind) {
        this.kind = kind;
        this.onQuantityChange = onQuantityChange;
        this.line = line;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StaffCartLine staffCartLine = this.line;
                String lineKey = staffCartLine.cartKey();
                // qty is read when the click runs, not at construction. No lower bound is applied
                // here, so qty 1 reports 0 and qty 0 reports -1.
                Integer quantity = staffCartLine.qty - 1;
                this.onQuantityChange.invoke(lineKey, quantity);
                return Unit.INSTANCE;
            default:
                StaffCartLine nextLine = this.line;
                String nextLineKey = nextLine.cartKey();
                Integer nextQuantity = nextLine.qty + 1;
                this.onQuantityChange.invoke(nextLineKey, nextQuantity);
                return Unit.INSTANCE;
        }
    }
}
