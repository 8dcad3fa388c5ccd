/*
 * Looks up the day row next to index in the summary's day list and passes that row's date to
 * onDate.j, then returns Unit.INSTANCE; the mode field alone decides the direction.
 */
package ru.lorlavel.app.ui.salary;

import kotlin.Unit;

/** Selects the date of the day before ({@code mode == 0}) or after the day at
 *  {@code index}. */
public final class AdjacentDateAction implements c4.a_2 {

    public final int mode;
    public final c4.c_2 onDate;
    public final SalarySummary state;
    public final int index;

    public AdjacentDateAction(int index, int mode, c4.c_2 onDate, SalarySummary state) {
        this.mode = mode;
        this.onDate = onDate;
        this.state = state;
        this.index = index;
    }

    @Override
    public Object a() {
        switch (mode) {
            case 0: {
                // Needs a row before index: with index 3 this reads row 2, so index 0 has no
                // predecessor to read.
                SalaryDayRow adj = (SalaryDayRow) state.days.get(index - 1);
                onDate.j(adj.day.getDate());
                return Unit.INSTANCE;
            }
            // Any mode other than 0 steps forward: index 3 reads row 4, so the last row has no
            // successor.
            default: {
                SalaryDayRow adj = (SalaryDayRow) state.days.get(index + 1);
                onDate.j(adj.day.getDate());
                return Unit.INSTANCE;
            }
        }
    }
}
