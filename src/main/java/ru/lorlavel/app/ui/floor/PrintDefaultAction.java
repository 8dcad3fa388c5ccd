/*
 * Handles a click by reporting a print option's default flag to a Consumer, either as it is or
 * inverted, depending on kind.
 */
package ru.lorlavel.app.ui.floor;

import callbacks.ClickCallback;
import callbacks.Consumer;
import kotlin.Unit;
import ru.lorlavel.app.data.model.StaffOrderPrint;

public final class PrintDefaultAction implements ClickCallback {
    // 0 passes the current default flag, anything else passes its negation.
    public final int kind;

    public final Consumer onDefaultChange;

    public final StaffOrderPrint print;

    public PrintDefaultAction(Consumer onDefaultChange, StaffOrderPrint print, int kind) {
        this.kind = kind;
        this.onDefaultChange = onDefaultChange;
        this.print = print;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean isDefault = this.print.getDefault();
                this.onDefaultChange.accept(isDefault);
                return Unit.INSTANCE;
            default:
                // The flag is read at click time, so when getDefault() is true, kind 0 sends true
                // and any other kind sends false.
                Boolean notDefault = !this.print.getDefault();
                this.onDefaultChange.accept(notDefault);
                return Unit.INSTANCE;
        }
    }
}
