/*
 * Immutable value holder for a dated list with optional end date, reward settings, and targets
 * given either per product or per group.
 */
package ru.lorlavel.app.data.model

/**
 * Only id and date are required; every other field defaults to null, so a sparsely filled list
 * still constructs.
 */
data class GLList(
    val id: Int,
    val date: String,
    val endDate: String? = null,
    val kind: String? = null,
    val title: String? = null,
    val positionId: Int? = null,
    val position: GLPosition? = null,
    val scoring: String? = null,
    val metric: String? = null,
    val rewardType: String? = null,
    val rewardBase: String? = null,
    val rewardTiers: List<GLTier>? = null,
    val items: List<GLListItem>? = null,
    val groupEntries: List<GLListGroupEntry>? = null,
)
