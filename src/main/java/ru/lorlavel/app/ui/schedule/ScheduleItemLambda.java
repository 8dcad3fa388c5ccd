/*
 * Stores a ShiftSchedule and its display inputs so that ScheduleItem can be composed later; invoke
 * casts the first argument to a Composer and forwards the stored values with b0(1).
 */
package ru.lorlavel.app.ui.schedule;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import functions.AsyncAction;

public final class ScheduleItemLambda implements AsyncAction {
    public final boolean enabled;
    public final ShiftSchedule item;
    public final coil.disk.b_2 imageLoader;
    public final String title;
    public final boolean visible;
    public final int count;
    public final boolean selected;

    /**
     * The last int is not kept; z goes to selected, z2 to enabled and z3 to visible, which is the
     * order ScheduleItem receives them after count.
     */
    public ScheduleItemLambda(ShiftSchedule scheduleWhere, coil.disk.b_2 imageLoader, String str, boolean z, int i, boolean z2, boolean z3, int i2) {
        this.item = scheduleWhere;
        this.imageLoader = imageLoader;
        this.title = str;
        this.selected = z;
        this.count = i;
        this.enabled = z2;
        this.visible = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ScheduleComposables.ScheduleItem(item, imageLoader, title, selected, count, enabled, visible, composer, androidx.compose.runtime.e_2.b0(1));
        return Unit.INSTANCE;
    }
}
