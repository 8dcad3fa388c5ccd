/*
 * Groups FloorMenuItem entries under an integer id and title; items default to empty.
 */
package ru.lorlavel.app.data.model

data class FloorMenuSection(
    val id: Int,
    val title: String,
    val items: List<FloorMenuItem> = emptyList()
)
