/*
 * Stores one employee's dated salary figures (base, two bonuses, named fixed bonuses) with
 * totalAmount passed in rather than computed here; details may be null.
 */
package ru.lorlavel.app.data.model

data class SalaryCalculation(
    val id: Int,
    val employeeId: Int,
    val date: String,
    val baseSalary: Double,
    val goListBonus: Double,
    val planBonus: Double,
    val fixedBonuses: Map<String, Double> = emptyMap(),
    val totalAmount: Double,
    val details: Map<String, Any>? = null
)
