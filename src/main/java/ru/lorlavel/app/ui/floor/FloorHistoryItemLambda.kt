/*
 * Composable item body for the history list: it takes the entry at the given index and passes it,
 * with the showTable flag, to D5.b.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.D5
import ru.lorlavel.app.data.model.FloorHistoryItem

internal class FloorHistoryItemLambda(
    private val showTable: Boolean,
    private val items: List<FloorHistoryItem>,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) : Unit {
        val entry = items[index]
        D5.b(entry, showTable)
    }
}
