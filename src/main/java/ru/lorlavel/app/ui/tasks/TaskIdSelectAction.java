/*
 * Sends the stored task's id to onSelect when a() runs; every mode takes the same path and returns
 * Unit.
 */
package ru.lorlavel.app.ui.tasks;

import kotlin.Unit;

import ru.lorlavel.app.data.model.Task;

public final class TaskIdSelectAction implements c4.a_2 {
    public final int mode;
    public final c4.c_2 onSelect;
    public final Task task;

    public TaskIdSelectAction(c4.c_2 onSelect, Task task, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.task = task;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                // getId is read when the action fires, not at construction, so the id sent is
                // whatever the Task object holds at that moment.
                Integer id = task.getId();
                onSelect.j(id);
                return Unit.INSTANCE;
            }
            default: {
                Integer id = task.getId();
                onSelect.j(id);
                return Unit.INSTANCE;
            }
        }
    }
}
