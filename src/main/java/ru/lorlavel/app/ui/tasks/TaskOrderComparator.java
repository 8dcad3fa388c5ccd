/*
 * Orders task statuses or priorities by their getOrder values, passing both values to A_2.b. kind
 * only picks which model type both arguments are cast to, so giving a comparator objects of the
 * other type throws ClassCastException.
 */
package ru.lorlavel.app.ui.tasks;

import com.google.android.gms.internal.mlkit_vision_common.A_2;

import java.util.Comparator;

import ru.lorlavel.app.data.model.TaskPriority;
import ru.lorlavel.app.data.model.TaskStatus;

// kind 1 and 2 compare priorities; 0 and any other value compare statuses.
public final class TaskOrderComparator implements Comparator<Object> {
    public final int kind;

    public TaskOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return A_2.b(((TaskStatus) obj).getOrder(), ((TaskStatus) obj2).getOrder());
            case 1:
                return A_2.b(((TaskPriority) obj).getOrder(), ((TaskPriority) obj2).getOrder());
            case 2:
                return A_2.b(((TaskPriority) obj).getOrder(), ((TaskPriority) obj2).getOrder());
            default:
                return A_2.b(((TaskStatus) obj).getOrder(), ((TaskStatus) obj2).getOrder());
        }
    }
}
