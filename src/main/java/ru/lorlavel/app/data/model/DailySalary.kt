/*
 * Holds one day's salary breakdown, with a default for every field so an empty instance can be
 * built. Derived properties read the monthly parts and the payment type from details, and subtract
 * the bonuses and the certification impact from the base.
 */
package ru.lorlavel.app.data.model

data class DailySalary(
    val date: String = "",
    val totalAmount: Double = 0.0,
    val baseSalary: Double = 0.0,
    val goListBonus: Double = 0.0,
    val planBonus: Double = 0.0,
    val fixedBonuses: Map<String, Double> = emptyMap(),
    val certificationImpact: Double? = null,
    val certificationPassed: Boolean? = null,
    val deductions: List<SalaryDeduction> = emptyList(),
    val totalDeductions: Double = 0.0,
    val fixedPaymentPart: Double = 0.0,
    val details: DailyCalcDetails? = null,
    val shift: SalaryShiftInfo? = null,
    val shiftAdjustment: SalaryShiftAdjustment? = null
) {
    // Части месячной зарплаты читаются из details
    val monthlyParts: List<MonthlySalaryPart>
        get() = details?.monthlyParts ?: emptyList()

    /** "Чистая" базовая ставка без надбавок: base - fixedPaymentPart - go - plan - cert */
    val pureBaseSalary: Double
        get() = baseSalary - fixedPaymentPart - goListBonus - planBonus - (certificationImpact ?: 0.0)

    /**
     * True only when details is present and its paymentType equals "monthly"; a null details gives
     * false.
     */
    val isMonthlySalaryDay: Boolean
        get() = details?.paymentType == "monthly"
}
