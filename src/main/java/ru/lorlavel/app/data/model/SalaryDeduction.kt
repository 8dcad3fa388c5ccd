/*
 * Deduction amount with category; every property has a default, and reason, code and color stay
 * null unless given.
 */
package ru.lorlavel.app.data.model

data class SalaryDeduction(
    val id: Int = 0,
    val amount: Double = 0.0,
    val category: String = "",
    val reason: String? = null,
    val categoryCode: String? = null,
    val categoryColor: String? = null
)
