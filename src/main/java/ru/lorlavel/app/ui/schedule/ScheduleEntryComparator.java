/*
 * Orders schedule-related objects by a key that kind picks: kind 0 compares ScheduleEmployee
 * names, kinds 1 and 2 compare ShiftSchedule start times, and any other kind compares Schedule
 * dates, each through A_2.b.
 */
package ru.lorlavel.app.ui.schedule;

import java.util.Comparator;

import ru.lorlavel.app.data.model.Schedule;
import ru.lorlavel.app.data.model.ScheduleEmployee;

public final class ScheduleEntryComparator implements Comparator {
    public final int kind;

    public ScheduleEntryComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return com.google.android.gms.internal.mlkit_vision_common.A_2.b(((ShiftSchedule) obj).startTime, ((ShiftSchedule) obj2).startTime);
                }
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(((Schedule) obj).getDate(), ((Schedule) obj2).getDate());
            }
            return com.google.android.gms.internal.mlkit_vision_common.A_2.b(((ShiftSchedule) obj).startTime, ((ShiftSchedule) obj2).startTime);
        }
        return com.google.android.gms.internal.mlkit_vision_common.A_2.b(((ScheduleEmployee) obj).getName(), ((ScheduleEmployee) obj2).getName());
    }
}
