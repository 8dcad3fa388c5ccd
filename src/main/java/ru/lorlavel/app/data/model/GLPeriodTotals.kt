/*
 * Integer counts plus an optional reward that defaults to null.
 */
package ru.lorlavel.app.data.model

data class GLPeriodTotals(
    val participants: Int,
    val reached: Int,
    val unlinked: Int,
    val reward: Double? = null,
)
