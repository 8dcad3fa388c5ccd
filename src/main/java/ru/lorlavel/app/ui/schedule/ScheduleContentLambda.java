/*
 * Captures the arguments of ScheduleContent so that it can run later as an AsyncAction; invoke
 * casts its first argument to a Composer and forwards the day, marks, two flags, image loader,
 * modifier and click handler.
 */
package ru.lorlavel.app.ui.schedule;

import androidx.compose.runtime.Composer;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import functions.AsyncAction;
import functions.ClickCallback;

public final class ScheduleContentLambda implements AsyncAction {
    public final androidx.compose.ui.s_2 modifier;
    public final ClickCallback onClick;
    public final coil.disk.b_2 imageLoader;
    public final LocalDate day;
    public final List marks;
    public final boolean showHours;
    public final boolean showMarks;

    /**
     * The trailing int is dropped; z is stored as showMarks and z2 as showHours, matching the
     * order in which ScheduleContent takes them.
     */
    public ScheduleContentLambda(LocalDate localDate, List list, boolean z, boolean z2, coil.disk.b_2 b2, androidx.compose.ui.s_2 s2, ClickCallback clickCallback, int i) {
        this.day = localDate;
        this.marks = list;
        this.showMarks = z;
        this.showHours = z2;
        this.imageLoader = b2;
        this.modifier = s2;
        this.onClick = clickCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is not read, so the changed value always comes from b0(1).
        ScheduleComposables.ScheduleContent(day, marks, showMarks, showHours, imageLoader, modifier, onClick, composer, androidx.compose.runtime.e_2.b0(1));
        return Unit.INSTANCE;
    }
}
