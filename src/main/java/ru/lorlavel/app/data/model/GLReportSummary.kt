/*
 * Shift totals; counts and closedRate are required, bonus amounts and withoutMoney optional.
 */
package ru.lorlavel.app.data.model

data class GLReportSummary(
    val shifts: Int,
    val closed: Int,
    val closedRate: Double,
    val bonusPaid: Double? = null,
    val bonusMissed: Double? = null,
    val withoutMoney: Int? = null,
    val live: Int,
    val stale: Int,
)
