/*
 * Describes a menu item whose price and option flags derive from nullable sizes and modifier
 * groups.
 */
package ru.lorlavel.app.data.model

data class StaffItem(
    val iikoId: String,
    val title: String,
    val price: Double,
    val available: Boolean = true,
    val remaining: Double? = null,
    val sizes: List<FloorMenuSize>? = null,
    val modifiers: List<FloorMenuModifierGroup>? = null,
    // Флаги маркировки позиции: marked — позиция маркируется; markSkippable — маркировку можно пропустить.
    val marked: Boolean = false,
    val markSkippable: Boolean = false,
) {
    val sizeList: List<FloorMenuSize> get() = sizes ?: emptyList()
    val modifierGroups: List<FloorMenuModifierGroup> get() = modifiers ?: emptyList()
    /**
     * The first size's price wins; with no sizes, price is used.
     */
    val basePrice: Double get() = sizeList.firstOrNull()?.price ?: price
    /**
     * Any group with items counts, even optional ones.
     */
    val hasOptions: Boolean get() = sizeList.size > 1 || modifierGroups.any { (it.items ?: emptyList()).isNotEmpty() }
    /**
     * Only groups with min above zero force a choice.
     */
    val needsChoice: Boolean get() = sizeList.size > 1 || modifierGroups.any { it.min > 0 }
}
