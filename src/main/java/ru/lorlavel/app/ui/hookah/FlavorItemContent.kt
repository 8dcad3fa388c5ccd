/*
 * Shows one flavor item from the list as a filter chip with its strength, and toggles it through
 * onToggle.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import ru.lorlavel.app.data.model.HookahShelfItem

@Composable
internal fun LazyItemScope.FlavorItemContent(index: Int, items: List<HookahShelfItem>, selected: Set<Int>, maxSelected: Int, onToggle: (HookahShelfItem) -> Unit) {
    val item = items[index]
    val isSelected = item.id in selected
    // Once maxSelected items are chosen, unselected chips are disabled but selected ones stay
    // enabled so they can be cleared. For example, with a max of 3 and 3 chosen, only those 3
    // remain clickable.
    FilterChip(selected = isSelected, onClick = { onToggle(item) }, label = { HookahShelfItemLabel(item, showStrength = true) }, enabled = isSelected || selected.size < maxSelected)
}
