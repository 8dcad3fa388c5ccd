/*
 * Holds a salary payload whose own logic derives a per-category deduction list and a premium sum.
 * The breakdown takes currentMonth's pre-aggregated categories when there are any, and otherwise
 * folds every nonzero daily deduction into one entry per category.
 */
package ru.lorlavel.app.data.model

data class MySalaryResponse(
    val currentMonth: CurrentMonthSalary,
    val yesterdaySalary: Double = 0.0,
    val dailyData: List<DailySalary> = emptyList(),
    val monthlyTrend: MonthlyTrend? = null,
    val premiums: List<PremiumEntry> = emptyList(),
    val employee: SalaryEmployeeInfo? = null,
    val upcomingShifts: List<SalaryUpcomingShift>? = null,
    val lateness: List<SalaryLateness>? = null,
    val prevPeriod: SalaryPrevPeriod? = null,
) {
    // Effective breakdown of total deductions by category.
    //
    // Source priority:
    //   1. currentMonth.deductionsByCategory — the pre-aggregated breakdown.
    //   2. Fallback computation from dailyData.deductions — used only when the
    //      pre-aggregated field is empty.
    val deductionBreakdown: List<SalaryDeductionCategory> get() {
        currentMonth.deductionsByCategory.takeIf { it.isNotEmpty() }?.let {
            return it.sortedByDescending { c -> c.amount }
        }
        // LinkedHashMap keeps first-seen order, and the stable sort below leaves categories with
        // equal amounts in that order.
        val agg = LinkedHashMap<String, SalaryDeductionCategory>()
        for (day in dailyData) {
            for (d in day.deductions) {
                // Zero amounts are skipped, so they neither create a category nor raise its count.
                if (d.amount == 0.0) continue
                // Entries without a categoryCode are keyed by their name, so uncoded deductions
                // sharing a category name merge into one entry.
                val code = d.categoryCode ?: "name:${d.category}"
                val prev = agg[code]
                agg[code] = if (prev == null) {
                    SalaryDeductionCategory(
                        code = d.categoryCode,
                        name = d.category,
                        color = d.categoryColor,
                        amount = d.amount,
                        count = 1,
                    )
                } else {
                    // Example: deductions of 100 and 50 under one key give amount 150 and count 2,
                    // keeping the first entry's name and color.
                    prev.copy(amount = prev.amount + d.amount, count = prev.count + 1)
                }
            }
        }
        return agg.values.sortedByDescending { it.amount }
    }

    // Sum of the amounts of all premium entries.
    val premiumsTotal: Double get() = premiums.sumOf { it.amount }
}
