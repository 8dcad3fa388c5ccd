/*
 * One reward tier: a numeric starting point, from, and its value.
 */
package ru.lorlavel.app.data.model

data class GLTier(
    val from: Double,
    val value: Double
)
