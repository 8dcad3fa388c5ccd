/*
 * Fills a lazy row in three steps: an optional leading item, then a selection item, then one
 * StaffCard item per menu section, keyed through coil.disk.b_2. All three share the same selected
 * id, expanded flag and onSelect.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.screens.ComposeDispatchLambda
import ru.lorlavel.app.data.model.FloorMenu

class FloorMenuRow(
    val startIndex: Int,
    val onSelect: ComposeDispatchLambda,
    val selectedId: Int?,
    val menu: FloorMenu,
    val isExpanded: Boolean
) {
    fun content(lazyRow: LazyListScope): Unit {
        val selectOnce = onSelect
        val base = startIndex
        val expanded = isExpanded
        // When startIndex is 0 or less, the row begins directly with the selection item.
        if (base > 0) {
            val leading = EffectsSnapshotExport1(base, expanded, selectOnce)
            lazyRow.item { leading(this) }
        }
        val selected = selectedId
        val selection = FloorMenuSelectionItem(1, selected, selectOnce, expanded)
        lazyRow.item { selection(this) }

        val sectionCount = menu.sections.size
        val sectionKey = coil.disk.b_2(3, menu)
        val card = StaffCard(menu, selected, expanded, selectOnce)
        // One StaffCard instance serves every section; the index picks which section is drawn.
        lazyRow.items(count = sectionCount, key = sectionKey) { index ->
            card(this, index)
        }
    }
}
