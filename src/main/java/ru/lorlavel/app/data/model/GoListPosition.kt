/*
 * Pairs a numeric id with a display name for one position.
 */
package ru.lorlavel.app.data.model

data class GoListPosition(
    val id: Int,
    val name: String,
)
