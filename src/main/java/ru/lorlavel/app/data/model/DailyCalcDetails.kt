/*
 * Holds the breakdown of one day's pay calculation as a single immutable value: payment parts,
 * sales totals by dimension and place, the applied tier and minimum-base floor, requested fixed
 * bonuses, hours and rate, go-list figures, sales targets, monthly and unit pay, and fixed shift
 * amounts.
 */
package ru.lorlavel.app.data.model

/**
 * Every property is nullable and defaults to null, so a caller can set only the fields that apply,
 * by name. The generated equals, hashCode and copy compare or carry over all of these properties.
 */
data class DailyCalcDetails(
    val paymentType: String? = null,
    val monthlyParts: List<MonthlySalaryPart>? = null,
    val hourlyPart: Double? = null,
    val percentagePart: Double? = null,
    val fixedPaymentPart: Double? = null,
    val certificationImpact: Double? = null,
    val certificationPassed: Boolean? = null,

    val salesByDimension: Map<String, Double>? = null,
    val salesByPlace: Map<String, Double>? = null,
    val salesPercentages: Map<String, Double>? = null,
    val salesSourceType: String? = null,
    val configPlacesTotalSales: Double? = null,
    val totalSales: Double? = null,

    val tierApplied: SalaryTierApplied? = null,
    val baseWithoutMinimum: Double? = null,
    val minBaseSalaryApplied: Boolean? = null,
    val minBaseSalary: Double? = null,
    val minFloorCut: Double? = null,

    val fixedBonusesRequested: Map<String, Double>? = null,

    val hoursWorked: Double? = null,
    val hourlyRate: Double? = null,

    val goListItems: Int? = null,
    val goListBonusPotential: Double? = null,
    val goListDetails: GoListDayDetails? = null,

    val targets: List<SalesTargetResult>? = null,
    val configSource: String? = null,

    val monthlyOnShift: Boolean? = null,
    val monthlyTotal: Double? = null,

    val unitPart: Double? = null,
    val unitPay: SalaryUnitPay? = null,

    val fixedShiftBase: Double? = null,
    val planFixedPart: Double? = null,
    val deductionsOnly: Boolean? = null,
)
