/*
 * Carries a modifier group with a name, Double min and max, and FloorMenuSize items that default
 * to empty.
 */
package ru.lorlavel.app.data.model

data class FloorMenuModifierGroup(
    val groupId: String,
    val name: String,
    val min: Double,
    val max: Double,
    val items: List<FloorMenuSize> = emptyList()
)
