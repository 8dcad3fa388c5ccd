/*
 * Reports a chosen TaskStatus to a callback: a() passes the stored status to callback.j and
 * returns Unit, the same way for every mode value.
 */
package ru.lorlavel.app.ui.tasks;

import kotlin.Unit;

import ru.lorlavel.app.data.model.TaskStatus;

public final class TaskStatusSelectAction implements c4.a_2 {
    public final int mode;
    public final c4.c_2 callback;
    public final TaskStatus status;

    public TaskStatusSelectAction(c4.c_2 callback, TaskStatus status, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.status = status;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                // The status is the one fixed at construction, so reporting a different status
                // needs a new instance.
                callback.j(status);
                return Unit.INSTANCE;
            }
            default: {
                callback.j(status);
                return Unit.INSTANCE;
            }
        }
    }
}
