/*
 * Draws the filter chip at a given index of a lazy list and highlights it when it is the active
 * chip. Clicks go to a FloorStateUpdater that shares activeChip, the coroutine scope and the list
 * state.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import kotlinx.coroutines.CoroutineScope

internal class FloorChipItemLambda(
    private val items: List<Chip>,
    private val chips: List<Chip>,
    private val headerIndex: Map<String, Int>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val activeChip: MutableState<String?>,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) : Unit {
        val chip = items[index]
        // When no chip is active yet, the first entry of chips counts as selected.
        val selected = activeChip.value ?: chips.firstOrNull()?.id
        // The click callback is rebuilt only when the chip, header map, scope or list state
        // change, so recompositions reuse the same instance.
        val callback: () -> Unit = remember(chip, headerIndex, this.scope, listState) {
            FloorStateUpdater(chip, headerIndex, activeChip, this.scope, listState)
        }
        FilterChip(
            selected = selected == chip.id,
            onClick = callback,
            label = { Text(chip.title) },
            leadingIcon = chip.icon?.let { icon ->
                {
                    val vector = icon
                    Icon(imageVector = vector, contentDescription = null)
                }
            },
        )
    }
}
