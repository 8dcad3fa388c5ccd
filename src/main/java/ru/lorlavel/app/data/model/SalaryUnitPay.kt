/*
 * Unit pay: count, rate, base rate and optional SalaryUnitSlice breakdown.
 */
package ru.lorlavel.app.data.model

data class SalaryUnitPay(
    val count: Double? = null,
    val rate: Double? = null,
    val baseRate: Double? = null,
    val slices: List<SalaryUnitSlice>? = null
)
