/*
 * Holds a total, a shift count and a shift total, each defaulting to zero.
 */
package ru.lorlavel.app.data.model

data class SalaryPrevPeriod(
    val total: Double = 0.0,
    val shifts: Int = 0,
    val shiftTotal: Double = 0.0,
)
