/*
 * Read-only data class for one period list; nullable fields default to null and tiers and
 * employees default to empty, so construction may omit them.
 */
package ru.lorlavel.app.data.model

data class GLPeriodList(
    val id: Int,
    val title: String,
    val position: GLPosition? = null,
    val startDate: String,
    val endDate: String? = null,
    val scoring: String,
    val metric: String,
    val rewardType: String,
    val rewardBase: String,
    val tiers: List<GLTier> = emptyList(),
    val state: String,
    val isActive: Boolean,
    val venue: GLVenueProgress? = null,
    val employees: List<GLPeriodEmployee> = emptyList(),
    val totals: GLPeriodTotals,
)
