/*
 * Adds one lazy-list item per (label, table) pair, rendering each through z5.c with the floor's
 * markHint and a fixed true flag; its two lambdas store that pair's table in selected or
 * marksTable for the caller to observe.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.FloorTable

/** One table cell per (label, table) pair of the floor list. */
internal fun LazyListScope.floorTableItemContent(
    items: List<Pair<String, FloorTable>>,
    floor: FloorOverview,
    selected: MutableState<FloorTable?>,
    marksTable: MutableState<FloorTable?>,
) {
    // No key is given, so items are tracked by position; each lambda captures the table of its own
    // pair, not a shared variable.
    items(items) { (label, table) ->
        z5.c(
            table,
            label,
            floor.markHint,
            true,
            { selected.value = table },
            { marksTable.value = table },
        )
    }
}
