/*
 * Holds one employee's metric value, an optional tier index, the next-tier threshold and reward
 * amount, and a required unlinked flag.
 */
package ru.lorlavel.app.data.model

data class GLPeriodEmployee(
    val employeeId: Int,
    val name: String,
    val metricValue: Double,
    val tierIndex: Int? = null,
    val nextTierAt: Double? = null,
    val unlinked: Boolean,
    val rewardAmount: Double? = null,
)
