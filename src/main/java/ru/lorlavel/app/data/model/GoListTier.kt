/*
 * One step of a bonus scale: threshold, reward value, reached flag.
 */
package ru.lorlavel.app.data.model

data class GoListTier(
    val from: Double,
    val value: Double,
    val reached: Boolean = false,
)
