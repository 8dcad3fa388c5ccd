/*
 * Carries SLP metrics for a staff member, with flags and an optional error.
 */
package ru.lorlavel.app.data.model

data class SlpStaffMetricsResponse(
    val enabled: Boolean = false,
    val linked: Boolean? = null,
    val metrics: SlpStaffMetrics? = null,
    val error: String? = null,
)
