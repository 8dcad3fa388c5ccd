/*
 * Applied tier record; every field is nullable and defaults to null.
 */
package ru.lorlavel.app.data.model

data class SalaryTierApplied(
    val base: Double? = null,
    val reachedFrom: Double? = null,
    val rate: Double? = null,
    val rateBeforeTiers: Double? = null,
    val impact: Double? = null,
    val baseType: String? = null
)
