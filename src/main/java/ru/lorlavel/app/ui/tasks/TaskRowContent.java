/*
 * Rebuilds one task row by passing these stored values, in order, to C6.l: the task, its id, an
 * employee id, a modifier, the overdue flag, the status, the selection flag and the click
 * callback. The composer and change values go with them.
 */
package ru.lorlavel.app.ui.tasks;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;

import kotlin.Unit;

import ru.lorlavel.app.data.model.Task;
import ru.lorlavel.app.data.model.TaskStatus;

public final class TaskRowContent implements c4.e_2 {
    public final Task task;
    public final Integer taskId;
    public final Integer employeeId;
    public final androidx.compose.ui.s_2 modifier;
    public final boolean isOverdue;
    public final TaskStatus status;
    public final boolean isSelected;
    public final c4.c_2 onClick;
    public final int changed;
    public final int changedMask;

    public TaskRowContent(Task task, Integer taskId, Integer employeeId, androidx.compose.ui.s_2 modifier, boolean isOverdue, TaskStatus status, boolean isSelected, c4.c_2 onClick, int changed, int changedMask) {
        this.task = task;
        this.taskId = taskId;
        this.employeeId = employeeId;
        this.modifier = modifier;
        this.isOverdue = isOverdue;
        this.status = status;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        ((Integer) changed).getClass();

        // The stored changed value is sent with bit 0 forced on, so 8 becomes 9, while changedMask
        // goes through unchanged as the last argument. The changed parameter of h is only checked
        // to be an Integer.
        int composerChangeResult = androidx.compose.runtime.e_2.b0(this.changed | 1);
        C6.l(this.task, this.taskId, this.employeeId, this.modifier, this.isOverdue, this.status, this.isSelected, this.onClick, composerImpl, composerChangeResult, this.changedMask);

        return Unit.INSTANCE;
    }
}
