/*
 * Adapts a Consumer to a no-argument ClickCallback. The kind fixed at construction picks which
 * constant value invoke hands to the consumer, and invoke then returns Unit.
 */
package ru.lorlavel.app.ui.common;

import functions.ClickCallback;
import functions.Consumer;
import kotlin.Unit;

import ru.lorlavel.app.ui.salary.SalaryValueMapper;

public final class CallbackInvoker implements ClickCallback {
    public final int kind;
    public final Consumer consumer;

    public CallbackInvoker(int i, Consumer consumer) {
        this.kind = i;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends an empty string, kind 1 sends -1, kind 2 sends 1, kind 4 sends a new
        // SalaryValueMapper built from 9, and kind 3 or any other value sends null, so kind 7 acts
        // like kind 3.
        switch (this.kind) {
            case 0:
                this.consumer.accept("");
                return Unit.INSTANCE;
            case 1:
                this.consumer.accept(-1);
                return Unit.INSTANCE;
            case 2:
                this.consumer.accept(1);
                return Unit.INSTANCE;
            case 3:
                this.consumer.accept(null);
                return Unit.INSTANCE;
            case 4:
                this.consumer.accept(new SalaryValueMapper(9));
                return Unit.INSTANCE;
            default:
                this.consumer.accept(null);
                return Unit.INSTANCE;
        }
    }
}
