/*
 * Captures the inputs of ScheduleUiKt.MonthCalendar so that the calendar can be composed later as
 * an AsyncAction. The constructor stores the month, four sets, a title, a loading flag, the marks
 * map, three Consumers, a modifier and a dialog flag. invoke passes them on in that order, with a
 * Composer cast from its first argument.
 */
package ru.lorlavel.app.ui.schedule;

import androidx.compose.runtime.Composer;

import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.Unit;
import functions.AsyncAction;
import functions.Consumer;

public final class ScheduleScreenLambda implements AsyncAction {
    public final String title;
    public final Consumer onNext;
    public final YearMonth month;
    public final Set employees, selectedEmployees, selectedDates, disabledDates;
    public final LinkedHashMap marksByDate;
    public final Consumer onPrevious;
    public final boolean loading, showDialog;
    public final Consumer onRefresh;
    public final androidx.compose.ui.s_2 modifier;

    /**
     * The trailing int is dropped; z is loading and z2 is showDialog, even though the two sit
     * apart in the argument list.
     */
    public ScheduleScreenLambda(YearMonth yearMonth, Set set, Set set2, Set set3, String str, boolean z, LinkedHashMap map, Set set4, Consumer consumer, Consumer consumer2, Consumer consumer3, androidx.compose.ui.s_2 modifier, boolean z2, int i) {
        this.month = yearMonth;
        this.employees = set;
        this.selectedEmployees = set2;
        this.selectedDates = set3;
        this.title = str;
        this.loading = z;
        this.marksByDate = map;
        this.disabledDates = set4;
        this.onPrevious = consumer;
        this.onNext = consumer2;
        this.onRefresh = consumer3;
        this.modifier = modifier;
        this.showDialog = z2;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The changed argument is not read, so MonthCalendar always gets b0(1).
        ScheduleUiKt.MonthCalendar(month, employees, selectedEmployees, selectedDates, title, loading, marksByDate, disabledDates, onPrevious, onNext, onRefresh, modifier, showDialog, composer, androidx.compose.runtime.e_2.b0(1));
        return Unit.INSTANCE;
    }
}
