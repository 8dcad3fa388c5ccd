/*
 * One slice of unit pay: count, rate and amount, all nullable.
 */
package ru.lorlavel.app.data.model

data class SalaryUnitSlice(
    val count: Double? = null,
    val rate: Double? = null,
    val amount: Double? = null
)
