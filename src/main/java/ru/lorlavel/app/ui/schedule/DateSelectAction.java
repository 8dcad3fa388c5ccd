/*
 * Binds a date to a Consumer so that a click handler taking no arguments can report which date it
 * belongs to; invoke passes the stored date to accept and returns Unit.
 */
package ru.lorlavel.app.ui.schedule;

import java.time.LocalDate;

import kotlin.Unit;
import functions.ClickCallback;
import functions.Consumer;

public final class DateSelectAction implements ClickCallback {
    public final int kind;
    public final Consumer callback;
    public final LocalDate date;

    public DateSelectAction(Consumer consumer, LocalDate localDate, int i) {
        this.kind = i;
        this.callback = consumer;
        this.date = localDate;
    }

    @Override
    public final Object invoke() {
        // Both kind values lead to the same accept call with the captured date.
        switch (this.kind) {
            case 0:
                this.callback.accept(this.date);
                return Unit.INSTANCE;
            default:
                this.callback.accept(this.date);
                return Unit.INSTANCE;
        }
    }
}
