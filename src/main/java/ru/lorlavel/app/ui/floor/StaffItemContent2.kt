/*
 * Renders one row of a lazy staff list. For the given index it takes the StaffItem, passes lines
 * and the item's iikoId to C5.n, and hands the result with three remembered callbacks to C5.h.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedback

import com.google.android.gms.internal.mlkit_vision_barcode.C5

import ru.lorlavel.app.data.model.StaffItem

internal class StaffItemContent2(
    private val items: List<StaffItem>,
    private val haptic: HapticFeedback,
    private val lines: MutableState<Map<String, Int>>,
    private val configuring: MutableState<StaffItem?>,
    private val flash: MutableState<StaffItem?>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items.
        val item = items[index]
        val lineCount = C5.n(lines, item.iikoId)
        // Keyed on haptic and item, so recomposition reuses the same click action until one of
        // them changes; it receives every shared state.
        val onClick = remember(haptic, item) {
            StaffItemClickAction(item, configuring, haptic, lines, flash, 0)
        }
        // The same action class serves two callbacks, told apart by the state it gets and its last
        // argument, 0 here and 1 below.
        val onLinesClick = remember(item) { StaffItemStateAction(item, lines, 0) }
        val onConfigure = remember(item) { StaffItemStateAction(item, configuring, 1) }
        C5.h(item, lineCount, onClick, onLinesClick, onConfigure)
    }
}
