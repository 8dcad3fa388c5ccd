/*
 * Holds every argument of a DayCell call so that the cell can be composed later through
 * AsyncAction.invoke. The constructor copies fifteen values into fields, and invoke reads them
 * back and passes them to ScheduleUiKt.DayCell in constructor order, with the Composer taken from
 * the first argument. The second invoke argument is not used.
 */
package ru.lorlavel.app.ui.schedule;

import androidx.compose.runtime.Composer;

import java.time.LocalDate;
import java.util.Set;

import kotlin.Unit;
import functions.AsyncAction;
import functions.Consumer;

public final class ScheduleFilterLambda implements AsyncAction {
    public final String title;
    public final Consumer onDismiss;
    public final androidx.compose.ui.s_2 modifier;
    public final boolean expanded, enabled, loading;
    public final Consumer onSelect;
    public final LocalDate date;
    public final Set employees, filters, selection;
    public final int count, changedBits, defaultBits;
    public final String subtitle;

    /**
     * The set arguments land in employees, selection and filters in that order, which is the same
     * order DayCell receives them.
     */
    public ScheduleFilterLambda(LocalDate localDate, String str, Set set, Set set2, Set set3, String str2, boolean z, int i, boolean z2, Consumer consumer, Consumer consumer2, boolean z3, androidx.compose.ui.s_2 modifier, int i2, int i3) {
        this.date = localDate;
        this.title = str;
        this.employees = set;
        this.selection = set2;
        this.filters = set3;
        this.subtitle = str2;
        this.expanded = z;
        this.count = i;
        this.enabled = z2;
        this.onSelect = consumer;
        this.onDismiss = consumer2;
        this.loading = z3;
        this.modifier = modifier;
        this.changedBits = i2;
        this.defaultBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of changedBits is set before b0 is applied; for example, a stored 6 becomes 7.
        // defaultBits is passed through unchanged.
        int changedBits = androidx.compose.runtime.e_2.b0(this.changedBits | 1);
        int defaultBits = this.defaultBits;
        LocalDate date = this.date;
        String title = this.title;
        Set employees = this.employees;
        String subtitle = this.subtitle;
        boolean loading = this.loading;
        androidx.compose.ui.s_2 modifier = this.modifier;
        ScheduleUiKt.DayCell(date, title, employees, selection, filters, subtitle, expanded, count, enabled, onSelect, onDismiss, loading, modifier, composer, changedBits, defaultBits);
        return Unit.INSTANCE;
    }
}
