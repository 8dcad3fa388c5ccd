/*
 * Holds a menu in one language as item sections plus optional zone data and stop list. stopItems
 * recomputes on every read; only the derived list is sorted, while a supplied stopList is returned
 * unsorted.
 */
package ru.lorlavel.app.data.model

data class FloorMenu(
    val zoneId: Int? = null,
    val profile: FloorMenuProfile? = null,
    val zones: List<FloorMenuZone>? = null,
    val language: String,
    val sections: List<FloorMenuSection> = emptyList(),
    val stopList: List<FloorStopItem>? = null,
) {
    // Without an explicit stop list, builds one from unavailable or limited menu items
    val stopItems: List<FloorStopItem>
        get() = stopList ?: sections.flatMap { it.items }
            .mapNotNull { item ->
                when {
                    // Checked first, so an unavailable item counts as out even if remaining is
                    // set.
                    !item.available -> FloorStopItem(
                        item.iikoId,
                        item.title,
                        0.0,
                        true,
                    )
                    // Available items with any remaining value, even zero, are kept; a null
                    // remaining drops them.
                    item.remaining != null -> FloorStopItem(
                        item.iikoId,
                        item.title,
                        item.remaining,
                        true,
                    )
                    else -> null
                }
            }
            .sortedWith(compareBy<FloorStopItem>({ stopItemKey(it) }, { stopItemLabel(it) }))

    companion object {
        /** The stop list's first sort key: items that are out come first. */
        fun stopItemKey(item: FloorStopItem): Int = if (item.isOut) 0 else 1

        fun stopItemLabel(item: FloorStopItem): String = item.title
    }
}
