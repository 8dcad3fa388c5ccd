/*
 * Binds a callback to one plan event: each call to a() hands the stored event to callback.j and
 * returns Unit.
 */
package ru.lorlavel.app.ui.plan;

import kotlin.Unit;

import ru.lorlavel.app.data.model.PlanEvent;

public final class PlanEventAction implements c4.a_2 {

    public final int kind;
    public final c4.c_2 callback;
    public final PlanEvent event;

    public PlanEventAction(c4.c_2 consumer, PlanEvent planEvent, int i) {
        this.kind = i;
        this.callback = consumer;
        this.event = planEvent;
    }

    @Override
    public Object a() {
        callback.j(event);
        return Unit.INSTANCE;
    }
}
