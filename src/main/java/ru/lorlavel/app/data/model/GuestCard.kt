/*
 * Holds a guest's card: identity, tier, balance, visit and spend figures, and favorite category
 * and product rows.
 */
package ru.lorlavel.app.data.model

/**
 * All fields are nullable and default to null.
 */
data class GuestCard(
    val guestId: String? = null,
    val name: String? = null,
    val phoneMasked: String? = null,
    val tierName: String? = null,
    val balance: Int? = null,
    val visitsTotal: Int? = null,
    val visits90d: Int? = null,
    val spendTotal: Int? = null,
    val avgCheck: Int? = null,
    val lastVisitAt: String? = null,
    val daysSinceVisit: Int? = null,
    val blacklisted: Boolean? = null,
    val note: String? = null,
    val favoriteCategories: List<TasteRow>? = null,
    val favoriteProducts: List<TasteRow>? = null,
)
