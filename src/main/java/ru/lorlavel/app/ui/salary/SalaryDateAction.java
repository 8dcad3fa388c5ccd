package ru.lorlavel.app.ui.salary;

import kotlin.Unit;

/** Passes the row's date to {@code onDate}; built as (item, onDate) it skips a
 *  null row. */
public final class SalaryDateAction implements c4.a_2 {

    public final int mode;
    public final c4.c_2 onDate;
    public final SalaryDayRow item;

    public SalaryDateAction(SalaryDayRow item, c4.c_2 onDate) {
        this.mode = 0;
        this.item = item;
        this.onDate = onDate;
    }

    /**
     * Mode 1 passes item's date with no null check, so item must be non-null.
     */
    public SalaryDateAction(c4.c_2 onDate, SalaryDayRow item) {
        this.mode = 1;
        this.onDate = onDate;
        this.item = item;
    }

    @Override
    public Object a() {
        // A null item is skipped only in mode 0.
        if (mode == 1 || item != null) {
            onDate.j(item.day.getDate());
        }
        return Unit.INSTANCE;
    }
}
