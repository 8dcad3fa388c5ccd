/*
 * Renders one staff row of a lazy list through C5.h. It passes the row, a count read with C5.n,
 * and three callbacks that change the shared lines, configuring and flash states.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import ru.lorlavel.app.data.model.StaffItem

@Composable
@Suppress("UNUSED_PARAMETER")
private fun LazyItemScope.StaffListItemContent(
    items: List<StaffItem>,
    index: Int,
    haptic: HapticFeedback,
    lines: MutableState<Map<String, Int>>,
    configuring: MutableState<Boolean>,
    flash: MutableState<Boolean>
) {
    // The index must lie within items, or this throws.
    val row = items[index]
    val n = C5.n(lines, row.iikoId)
    // The callbacks are remembered, so each is rebuilt only when the row changes, or also haptic
    // for the first. The second removes the row's entry from lines; the third turns configuring
    // on.
    C5.h(
        row,
        n,
        remember(row, haptic) {
            {
                // Outside configuring mode, the first callback gives long-press haptic feedback,
                // adds one to the row's count keyed by iikoId, and sets flash.
                if (!configuring.value) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    // A new map is assigned rather than mutated in place, so the MutableState
                    // registers a changed value.
                    lines.value = lines.value + (row.iikoId to C5.n(lines, row.iikoId) + 1)
                    flash.value = true
                }
            }
        },
        remember(row) { { lines.value = lines.value.filterKeys { it != row.iikoId } } },
        remember(row) { { configuring.value = true } }
    )
}
