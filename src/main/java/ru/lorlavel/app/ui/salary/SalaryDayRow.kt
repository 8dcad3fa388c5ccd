package ru.lorlavel.app.ui.salary

import ru.lorlavel.app.data.model.DailySalary

data class SalaryDayRow(
    @JvmField val day: DailySalary,
    val lines: ArrayList<SaleWithDetails>,
    val salesRows: List<SaleWithDetails>,
    val salesSourceType: String,
    val minTopUp: Boolean,
    val monthly: Boolean,
    val parts: LinkedHashMap<EarningType, Double>,
    val hours: kotlin.Double?,
    val salesPaid: kotlin.Double,
    val rate: kotlin.Double,
    val threshold: kotlin.Double?,
    val deductionsOnly: kotlin.Boolean,
) {
    /**
     * True only when the row is neither monthly nor deductions-only.
     */
    val isHourly get() = !monthly && !deductionsOnly
    /**
     * An earning type missing from parts counts as 0.0, so callers can sum without null checks.
     */
    fun getPartAmount(b: EarningType): Double = parts[b] ?: 0.0

    /** The names the breakdown screens read. */
    val daily: DailySalary get() = day
    fun amountOf(b: EarningType): Double = getPartAmount(b)

    /** A day worked on a shift, not a day of salary parts or deductions only. */
    val isShift: Boolean get() = day.shift != null

    /** The day's sales by menu axis (category, group or place), the base of its sales percent. */
    val menuOrderItems: List<SaleWithDetails> get() = salesRows

    /** The names the lowered breakdown reads: the paid sales, the lines, the minimum top-up flag. */
    val sales: Double get() = salesPaid
    val entries: List<SaleWithDetails> get() = lines
    val hasMinTopUp: Boolean get() = minTopUp
}

/** A day of the period's breakdown. */
typealias SalaryDay = SalaryDayRow
