package com.google.android.gms.internal.mlkit_vision_barcode

import kotlin.math.abs
import ru.lorlavel.app.data.model.DailySalary
import ru.lorlavel.app.ui.salary.CalcLineKind
import ru.lorlavel.app.ui.salary.EarningType
import ru.lorlavel.app.ui.salary.SalaryDayRow
import ru.lorlavel.app.ui.salary.SaleWithDetails

object q6 {
    /**
     * One day of the salary answer as the salary screen shows it: the lines its total is made of
     * (what the calculation's details tell, else the base part; bonuses, surcharges and deductions;
     * whatever is left unexplained as "other"), the amounts per earning type, and the day's sales
     * by menu axis with the figures the top-up card needs.
     */
    @JvmStatic
    fun a(daily: DailySalary): SalaryDayRow {
        val details = daily.details
        val lines = ArrayList<SaleWithDetails>()
        fun line(kind: CalcLineKind, amount: Double?, key: String? = null, title: String? = null, colorHex: String? = null, quantity: Double? = null) {
            if (amount != null && amount != 0.0) lines += SaleWithDetails(kind, amount, key, title, colorHex, quantity)
        }
        val minTopUp = details?.minBaseSalaryApplied == true
        when {
            // Days calculated before the detailed breakdown existed.
            details == null -> line(CalcLineKind.BASE, daily.pureBaseSalary)
            daily.isMonthlySalaryDay -> daily.monthlyParts.forEach { line(CalcLineKind.MAIN_PART, it.amount, it.type) }
            else -> {
                line(CalcLineKind.HOURLY, details.hourlyPart)
                val tier = details.tierApplied?.impact ?: 0.0
                line(CalcLineKind.SALES, details.percentagePart?.minus(tier))
                line(CalcLineKind.TIER, tier)
                line(CalcLineKind.UNITS, details.unitPart, quantity = details.unitPay?.count)
                line(CalcLineKind.FIXED_SHIFT, details.fixedShiftBase)
                if (minTopUp) line(CalcLineKind.MIN_TOP_UP, (details.minBaseSalary ?: 0.0) - (details.baseWithoutMinimum ?: 0.0))
            }
        }
        line(CalcLineKind.CERTIFICATION, daily.certificationImpact)
        line(CalcLineKind.GO_LIST, daily.goListBonus)
        val planFixed = details?.planFixedPart ?: 0.0
        line(CalcLineKind.PLAN, daily.planBonus - planFixed)
        line(CalcLineKind.PLAN, planFixed, "fixed")
        daily.fixedBonuses.forEach { (key, amount) -> line(CalcLineKind.SURCHARGE, amount, key) }
        daily.deductions.forEach { line(CalcLineKind.DEDUCTION, -it.amount, it.categoryCode, it.category, it.categoryColor) }
        val unexplained = daily.totalAmount - lines.sumOf { it.amount }
        if (abs(unexplained) >= 1.0) line(CalcLineKind.OTHER, unexplained)

        val parts = LinkedHashMap<EarningType, Double>()
        lines.forEach { parts[it.group] = (parts[it.group] ?: 0.0) + it.amount }
        val salesRows = details?.salesByDimension.orEmpty().map { (id, sales) -> SaleWithDetails(CalcLineKind.SALES, sales, id) }
        val salesPaid = details?.configPlacesTotalSales ?: details?.totalSales ?: 0.0
        // The sales at which rate and percent alone reach the minimum: the top-up card's line.
        val percentRate = if (salesPaid > 0.0) (details?.percentagePart ?: 0.0) / salesPaid else 0.0
        val threshold = details?.minBaseSalary?.takeIf { percentRate > 0.0 }
            ?.let { (it - (details.hourlyPart ?: 0.0) - (details.fixedShiftBase ?: 0.0)) / percentRate }
        return SalaryDayRow(
            day = daily,
            lines = lines,
            salesRows = salesRows,
            salesSourceType = details?.salesSourceType ?: "place",
            minTopUp = minTopUp,
            monthly = daily.isMonthlySalaryDay,
            parts = parts,
            hours = details?.hoursWorked,
            salesPaid = salesPaid,
            rate = details?.hourlyRate ?: 0.0,
            threshold = threshold,
            deductionsOnly = details?.deductionsOnly == true,
        )
    }

    /** Up: the chat search's "Newer" step. */
    @JvmStatic
    fun d(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("Filled.KeyboardArrowUp")
}
