/*
 * Describes one menu item with price, optional details, sizes and modifier groups. FloorMenu reads
 * available, remaining, iikoId and title from it to derive stop list entries.
 */
package ru.lorlavel.app.data.model

data class FloorMenuItem(
    val iikoId: String,
    val title: String,
    val description: String? = null,
    val price: Double,
    val portion: String? = null,
    val allergens: List<String> = emptyList(),
    val badges: List<String> = emptyList(),
    val photoUrl: String? = null,
    val available: Boolean,
    val remaining: Double? = null,
    val sizes: List<FloorMenuSize> = emptyList(),
    val modifiers: List<FloorMenuModifierGroup> = emptyList(),
)
