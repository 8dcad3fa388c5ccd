/*
 * Turns one SalaryDayRow into the parts of a day's breakdown sheet: a one-line explanation for
 * each calculation line, the menu-axis sales with their percents, go-list and sales-plan progress,
 * a corrected shift, the premiums and a late arrival. Each composable reads only the row, its day
 * details or the model objects passed in, and keeps no state of its own. progressRow draws the
 * sold-against-target rows for both the go-list and the plans. Text comes from getLocalized keys
 * and numbers from SalaryUi's formatters, so amounts are rounded to whole money and hours to
 * tenths.
 */
package ru.lorlavel.app.ui.salary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.GoListDayDetails
import ru.lorlavel.app.data.model.PremiumEntry
import ru.lorlavel.app.data.model.SalaryLateness
import ru.lorlavel.app.data.model.SalaryShiftAdjustment
import ru.lorlavel.app.data.model.SalaryShiftPlan
import ru.lorlavel.app.data.model.SalesTargetResult

// The sections of a day's breakdown sheet (DaySalarySheetContent).

/** The icons of the day sheet. */
object I {
    /**
     * Each accessor is a function, so every call asks materialIcon for the vector again.
     * SalaryUi.PeriodSelector uses the two chevrons for its back and forward buttons.
     */
    fun chevronLeft(): ImageVector = materialIcon("AutoMirrored.Filled.KeyboardArrowLeft")

    fun chevronRight(): ImageVector = materialIcon("AutoMirrored.Filled.KeyboardArrowRight")

    fun starOn(): ImageVector = materialIcon("Filled.Star")
}

/** How a line of the day's breakdown was counted, from the day's calculation; null when nothing is known. */
fun lineSub(line: SaleWithDetails, row: SalaryDayRow): String? {
    // details can be null, and then TIER and UNITS give null while MIN_TOP_UP falls back to its
    // generic text.
    val details = row.day.details
    return when (line.kind) {
        // This gives null unless the hours are known and the rate is positive, so a day paid
        // without an hourly rate gets no hourly explanation.
        CalcLineKind.HOURLY -> row.hours?.takeIf { row.rate > 0.0 }?.let { getLocalized("f.hourly", SalaryUi.formatHours(it), SalaryUi.formatAmount(row.rate)) }
        CalcLineKind.SALES -> if (row.salesPaid > 0.0) {
            // This is the line's share of the paid sales, to a tenth of a percent. For example,
            // 1234 of 20000 gives 1234000 / 20000 = 61.7, which rounds to 62, and 62 / 10.0 is
            // 6.2. The salesPaid > 0 guard keeps the division from running on zero.
            getLocalized("f.sales", SalaryUi.formatAmount(row.salesPaid), SalaryUi.formatQuantity(Math.round(line.amount * 1000 / row.salesPaid) / 10.0))
        } else {
            getLocalized("f.salesNone")
        }
        // Any missing tier field is shown as 0 rather than dropping the whole explanation.
        CalcLineKind.TIER -> details?.tierApplied?.let {
            getLocalized(
                "f.tier", SalaryUi.formatAmount(it.base ?: 0.0), SalaryUi.formatAmount(it.reachedFrom ?: 0.0),
                SalaryUi.formatQuantity(it.rateBeforeTiers ?: 0.0), SalaryUi.formatQuantity(it.rate ?: 0.0),
            )
        }
        // Only an explicit false gives the "down" text; a null certification result reads the same
        // as a pass.
        CalcLineKind.CERTIFICATION -> getLocalized(if (row.day.certificationPassed == false) "f.certDown" else "f.certUp")
        CalcLineKind.MIN_TOP_UP -> details?.minBaseSalary?.let { getLocalized("f.topUpMin", SalaryUi.formatAmount(it)) } ?: getLocalized("f.topUp")
        CalcLineKind.FIXED_SHIFT -> getLocalized("f.fixedShift")
        CalcLineKind.UNITS -> details?.unitPay?.let { getLocalized("f.units", SalaryUi.formatQuantity(it.count ?: 0.0), SalaryUi.formatAmount(it.rate ?: 0.0)) }
        CalcLineKind.GO_LIST -> getLocalized("f.goList")
        // The line key "fixed" is what separates a fixed plan bonus from a regular plan line.
        CalcLineKind.PLAN -> getLocalized(if (line.key == "fixed") "f.planFixed" else "f.plan")
        CalcLineKind.SURCHARGE -> getLocalized("f.surcharge")
        CalcLineKind.MAIN_PART -> getLocalized("f.monthly")
        CalcLineKind.BASE -> getLocalized("f.base")
        CalcLineKind.OTHER -> getLocalized("f.other")
        // The first deduction whose category equals the line's title supplies the reason. With
        // duplicate categories the later reasons are never shown, and a null reason gives null.
        CalcLineKind.DEDUCTION -> row.day.deductions.firstOrNull { it.category == line.title }?.reason
    }
}

/** The day's sales the percent was counted from, by menu axis, with their names when loaded ([lookup] by axis). */
@Composable
fun renderMenuDetails(row: SalaryDayRow, summary: SalarySummary, lookup: Map<String, CalcLineParts>) {
    // The names are keyed by the row's sales source type. Until they are loaded this is an empty
    // map, and each sale shows its raw key.
    val names = lookup[row.salesSourceType].orEmpty()
    val percents = row.day.details?.salesPercentages.orEmpty()
    SalaryUi.SectionCard {
        SalaryDetailRow(getLocalized("salesTitle"), SalaryUi.formatAmount(row.salesPaid))
        row.menuOrderItems.forEach { sale ->
            Row(Modifier.fillMaxWidth()) {
                // The loaded name is used first, then the key itself, then an empty string when
                // the key is null.
                Text(names[sale.key] ?: sale.key.orEmpty(), Modifier.weight(1f), color = ThemeColors.getTextPrimary(), fontSize = 13.sp)
                // A sale with no percent in the day details gets the noPercent text instead of a
                // number.
                val percent = percents[sale.key]
                Text(
                    SalaryUi.formatAmount(sale.amount) + " · " + (percent?.let { SalaryUi.formatPercent(it) } ?: getLocalized("noPercent")),
                    color = ThemeColors.getTextSecondary(), fontSize = 13.sp,
                )
            }
        }
        // The average mark appears only when the summary has a positive average of sales per day.
        if (summary.avgSalesPerDay > 0) {
            Text(getLocalized("avgMark", SalaryUi.formatAmount(summary.avgSalesPerDay)), color = ThemeColors.getTextMuted(), fontSize = 11.5.sp)
        }
    }
}

/** The day's go-list: done (with its bonus), or how far it got and what it would have given. */
@Composable
fun ColumnScope.floorRoundSection(completed: Boolean, row: SalaryDayRow, details: GoListDayDetails) {
    // A completed list shows the day's bonus. Otherwise completion is rounded to a whole number
    // (72.6 shows as 73), and a missing completion shows as 0.
    val status = when {
        completed -> getLocalized("goListDone", SalaryUi.formatAmount(row.day.goListBonus))
        else -> getLocalized("goListPartial", Math.round(details.completion ?: 0.0).toInt())
    }
    SalaryDetailRow(getLocalized("goListTitle"), status, if (completed) ThemeColors.success else ThemeColors.getTextSecondary())
    val potential = row.day.details?.goListBonusPotential
    // The missed bonus is shown only when the list is not done and the potential is known and
    // above zero.
    if (!completed && potential != null && potential > 0) {
        Text(getLocalized("goListMissed", SalaryUi.formatAmount(potential)), color = ThemeColors.getTextSecondary(), fontSize = 12.sp)
    }
    // Groups come first and then single items, both through progressRow. A null isCompleted counts
    // as not done.
    details.groups.orEmpty().forEach { progressRow(it.name, it.totalSoldQuantity, it.targetQuantity, it.isCompleted == true) }
    details.items.orEmpty().forEach { progressRow(it.name, it.soldQuantity, it.targetQuantity, it.isCompleted == true) }
}

/**
 * A null name shows as empty text and null quantities show as 0. The sold / target figure turns to
 * the success color only when done is true.
 */
@Composable
private fun progressRow(name: String?, sold: Double?, target: Double?, done: Boolean) {
    Row(Modifier.fillMaxWidth()) {
        Text(name.orEmpty(), Modifier.weight(1f), color = ThemeColors.getTextPrimary(), fontSize = 13.sp)
        Text(
            "${SalaryUi.formatQuantity(sold ?: 0.0)} / ${SalaryUi.formatQuantity(target ?: 0.0)}",
            color = if (done) ThemeColors.success else ThemeColors.getTextSecondary(), fontSize = 13.sp,
        )
    }
}

/** The day's sales plans: met (with the bonus) or not, each with its sales against the target. */
@Composable
fun ColumnScope.targetCompletionSection(row: SalaryDayRow, targets: List<SalesTargetResult>) {
    // all() is true for an empty list, so a day with no targets reads as met and shows the day's
    // plan bonus.
    val met = targets.all { it.isCompleted == true }
    SalaryDetailRow(
        getLocalized("plansTitle"),
        if (met) getLocalized("plansDone", SalaryUi.formatAmount(row.day.planBonus)) else getLocalized("plansNotDone"),
        if (met) ThemeColors.success else ThemeColors.getTextSecondary(),
    )
    targets.forEach { progressRow(it.title, it.actualSales, it.targetAmount, it.isCompleted == true) }
}

/** The shift's times as planned and as counted, when the manager corrected them. */
@Composable
fun ColumnScope.shiftAdjustmentSection(plan: SalaryShiftPlan, adjustment: SalaryShiftAdjustment) {
    SalaryDetailRow(getLocalized("correctionTitle"))
    // An actual time that was not corrected falls back to the planned one. For example, a plan of
    // 10:00–22:00 with only the start moved to 10:15 shows "10:00–22:00 → 10:15–22:00".
    Text(
        "${plan.startTime}–${plan.endTime} → ${adjustment.actualStartTime ?: plan.startTime}–${adjustment.actualEndTime ?: plan.endTime}",
        color = ThemeColors.getTextPrimary(), fontSize = 13.sp,
    )
    // The reason is drawn before the note, and a null reason or note is skipped.
    listOfNotNull(adjustment.adjustmentReason, adjustment.adjustmentNote).forEach { Text(it, color = ThemeColors.getTextSecondary(), fontSize = 12.sp) }
    Text(getLocalized("correctionNote"), color = ThemeColors.getTextMuted(), fontSize = 11.5.sp)
}

/** The premiums of the day. */
@Composable
fun ColumnScope.renderPremiums(premiums: List<PremiumEntry>, color: Color) = PremiumsCardContent(premiums, color, 0).invoke(this)

/** The day's late arrival: the planned start, the clock-in and the minutes, with its deduction. */
@Composable
fun LatenessCard(late: SalaryLateness) {
    // The deduction appears only when the amount is positive, and it is then shown negated. For
    // example, 300 shows as "−300 ₽". With no amount, the title is drawn alone.
    SalaryDetailRow(
        getLocalized("latenessTitle"),
        if (late.amount > 0) SalaryUi.formatSignedAmount(-late.amount) else null,
        ThemeColors.getDanger(),
    )
    // Missing times show as empty text and missing minutes as 0. An occurrence number and a
    // "waived" status each append a " · " part, in that order.
    Text(
        getLocalized("latenessLine", late.planStart.orEmpty(), late.factStart.orEmpty(), late.minutesLate ?: 0) +
            (late.occurrenceNo?.let { " · " + getLocalized("discipline.occurrence", it) } ?: "") +
            (if (late.status == "waived") " · " + getLocalized("discipline.waived") else ""),
        color = ThemeColors.getTextSecondary(), fontSize = 12.5.sp, fontWeight = FontWeight.Normal,
    )
}
