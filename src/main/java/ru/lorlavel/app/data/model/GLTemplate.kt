/*
 * Immutable template record where only id and name are required; the position, scoring, metric,
 * reward settings, reward tiers, product items and group entries all default to null.
 */
package ru.lorlavel.app.data.model

data class GLTemplate(
    val id: Int,
    val name: String,
    val kind: String? = null,
    val positionId: Int? = null,
    val position: GLPosition? = null,
    val scoring: String? = null,
    val metric: String? = null,
    val rewardType: String? = null,
    val rewardBase: String? = null,
    val rewardTiers: List<GLTier>? = null,
    val items: List<GLTemplateItem>? = null,
    val groupEntries: List<GLTemplateGroupEntry>? = null
)
