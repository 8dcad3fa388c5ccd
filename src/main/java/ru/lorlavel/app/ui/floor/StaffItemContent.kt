/*
 * Renders one staff list row: it takes the item at the index, derives its lines value through C5.n
 * from the shared map state and the item's iikoId, and passes the item with three remembered
 * actions to C5.h; the caller owns all three states.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import feedback.Haptics
import ru.lorlavel.app.data.model.StaffItem

class StaffItemContent(
    private val items: List<StaffItem>,
    private val haptic: Haptics,
    private val linesDelegate: MutableState<Map<Int, Int>>,
    private val configuringDelegate: MutableState<Int?>,
    private val flashDelegate: MutableState<Int?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val lines = C5.n(linesDelegate, item.iikoId)
        // Keyed on haptic and item, so the action is rebuilt only when either changes; it holds
        // all three shared states.
        val onConfigure = remember(haptic, item) {
            StaffActionLambda(item, configuringDelegate, haptic, linesDelegate, flashDelegate, 2)
        }
        val onMinus = remember(item) { FloorStaffSelectAction(item, linesDelegate, 4) }
        val onPlus = remember(item) { FloorStaffSelectAction(item, configuringDelegate, 5) }
        C5.h(
            item = item,
            lines = lines,
            onConfigure = onConfigure,
            onMinus = onMinus,
            onPlus = onPlus,
        )
    }
}
