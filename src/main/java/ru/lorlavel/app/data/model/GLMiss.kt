/*
 * Stores a named target's quantities as Doubles; shortfall is given, not computed from the others.
 */
package ru.lorlavel.app.data.model

data class GLMiss(
    val kind: String,
    val name: String,
    val targetQuantity: Double,
    val soldQuantity: Double,
    val shortfall: Double,
)
