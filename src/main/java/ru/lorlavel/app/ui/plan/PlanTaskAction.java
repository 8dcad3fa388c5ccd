/*
 * Binds a callback to one plan task: each a() call hands the stored task to callback.j and returns
 * Unit.
 */
package ru.lorlavel.app.ui.plan;

import kotlin.Unit;

import ru.lorlavel.app.data.model.PlanTask;

public final class PlanTaskAction implements c4.a_2 {

    public final int kind;
    public final c4.c_2 callback;
    public final PlanTask task;

    public PlanTaskAction(c4.c_2 consumer, PlanTask planTask, int i) {
        this.kind = i;
        this.callback = consumer;
        this.task = planTask;
    }

    @Override
    public Object a() {
        callback.j(task);
        return Unit.INSTANCE;
    }
}
