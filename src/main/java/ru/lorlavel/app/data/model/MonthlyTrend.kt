/*
 * Holds a month's total change, its percentage and the daily average, each defaulting to zero.
 */
package ru.lorlavel.app.data.model

data class MonthlyTrend(
    val totalChange: Double = 0.0,
    val totalChangePercentage: Double = 0.0,
    val averageDaily: Double = 0.0,
)
