/*
 * Holds every input of one day cell and replays them into SalaryUi.DayCell whenever it is
 * composed. The values are fixed at construction and passed through unchanged, together with the
 * composer taken from the first argument.
 */
package ru.lorlavel.app.ui.salary;

import kotlin.Unit;

import ru.lorlavel.app.data.model.SalaryLateness;

public final class SalaryItemContent implements c4.e_2 {

    public final SalaryDayRow item;
    public final SalaryLateness lateness;
    public final boolean showLate;
    public final boolean showEarly;
    public final boolean showBonus;
    public final boolean showOvertime;
    public final boolean showPenalty;
    public final long amount;
    public final double rate;
    public final double total;
    public final double deduction;
    public final boolean expanded;
    public final c4.a_2 onToggle;
    /**
     * Forwarded as DayCell's first argument; h does not branch on it.
     */
    public final int kind;

    public SalaryItemContent(
            int kind,
            SalaryDayRow item,
            SalaryLateness lateness,
            boolean showLate,
            boolean showEarly,
            boolean showBonus,
            boolean showOvertime,
            boolean showPenalty,
            long amount,
            double rate,
            double total,
            double deduction,
            boolean expanded,
            c4.a_2 onToggle,
            int unused) {
        this.kind = kind;
        this.item = item;
        this.lateness = lateness;
        this.showLate = showLate;
        this.showEarly = showEarly;
        this.showBonus = showBonus;
        this.showOvertime = showOvertime;
        this.showPenalty = showPenalty;
        this.amount = amount;
        this.rate = rate;
        this.total = total;
        this.deduction = deduction;
        this.expanded = expanded;
        // Handed to DayCell as is; this class never calls it itself.
        this.onToggle = onToggle;
    }

    /**
     * The changed argument is ignored; DayCell always receives the value built by e_2.b0(1).
     */
    @Override
    public Object h(Object composer, Object changed) {
        // Argument order must match DayCell exactly: five booleans and three doubles sit side by
        // side, so swapping, say, showBonus and showOvertime would still compile but feed each
        // flag into the other's slot.
        SalaryUi.DayCell(
                kind,
                item,
                lateness,
                showLate,
                showEarly,
                showBonus,
                showOvertime,
                showPenalty,
                amount,
                rate,
                total,
                deduction,
                expanded,
                onToggle,
                (androidx.compose.runtime.o_2) composer,
                androidx.compose.runtime.e_2.b0(1));
        return Unit.INSTANCE;
    }
}
