/*
 * Holds a metric value with an optional tier index, next-tier point and reward amount.
 */
package ru.lorlavel.app.data.model

data class GLVenueProgress(
    val metricValue: Double,
    val tierIndex: Int? = null,
    val nextTierAt: Double? = null,
    val rewardAmount: Double? = null
)
