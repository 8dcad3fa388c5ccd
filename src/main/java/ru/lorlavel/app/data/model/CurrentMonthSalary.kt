/*
 * Holds one month's salary breakdown, with every amount defaulting to zero or empty.
 */
package ru.lorlavel.app.data.model

/**
 * pureBaseSalary counts a null certificationImpact as zero, so base 50000 minus fixed payments
 * 5000, go-list bonus 3000 and plan bonus 2000 gives 40000.
 */
data class CurrentMonthSalary(
    val total: Double = 0.0,
    val baseSalary: Double = 0.0,
    val goListBonus: Double = 0.0,
    val planBonus: Double = 0.0,
    val fixedBonuses: Map<String, Double> = emptyMap(),
    val certificationImpact: Double? = null,
    val certificationPassed: Boolean? = null,
    val totalDeductions: Double = 0.0,
    val deductionsByCategory: List<SalaryDeductionCategory> = emptyList(),
    val totalFixedPayments: Double = 0.0
) {
    // "Чистый" оклад = оклад - фикс.выплаты - гошник - премия - влияние аттестации
    val pureBaseSalary: Double
        get() = baseSalary - totalFixedPayments - goListBonus - planBonus - (certificationImpact ?: 0.0)
}
