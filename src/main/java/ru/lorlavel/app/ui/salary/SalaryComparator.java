/*
 * Orders salary rows by one key chosen by kind: deduction rows by date, sales rows by earned, day
 * rows by their day's date and DailySalary entries by date. Each branch casts both arguments, so
 * an instance must only compare the row type its kind expects.
 */
package ru.lorlavel.app.ui.salary;

import java.util.Comparator;

import ru.lorlavel.app.data.model.DailySalary;

/** Comparators for the salary lists; {@code kind} selects the key and the order. */
public final class SalaryComparator implements Comparator {

    public final int kind;

    public SalaryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            // Swapping b and a here reverses the order the other branches produce for the same
            // key.
            case 0:
                // newest first
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(
                        ((DeductionRow) b).date, ((DeductionRow) a).date);
            case 1:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(
                        ((SalarySalesRow) a).earned, ((SalarySalesRow) b).earned);
            case 2:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(
                        ((SalaryDayRow) a).day.getDate(), ((SalaryDayRow) b).day.getDate());
            // Every kind other than 0, 1 or 2, negative ones included, lands here and casts to
            // DailySalary.
            default:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(
                        ((DailySalary) a).getDate(), ((DailySalary) b).getDate());
        }
    }
}
