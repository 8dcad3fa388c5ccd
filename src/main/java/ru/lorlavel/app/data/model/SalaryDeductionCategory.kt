/*
 * Holds one deduction category's amount and count; every field has a default, so an empty
 * constructor call is valid.
 */
package ru.lorlavel.app.data.model

data class SalaryDeductionCategory(
    val code: String? = null,
    val name: String = "",
    val color: String? = null,
    val amount: Double = 0.0,
    val count: Int = 0,
)
