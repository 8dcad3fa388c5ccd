/*
 * Renders one floor list row: it takes the entry at the index from a fixed list, reads the shared
 * time and busy state, and hands them with the floor, the view model and a selection action to
 * B5.a.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.B5
import java.time.Instant
import ru.lorlavel.app.data.model.FloorOverview

/** Content of one floor entry in the lazy list. */
class FloorItemContent(
    private val items: List<FloorEntry>,
    private val floor: FloorOverview,
    private val vm: FloorViewModel,
    private val selectedDelegate: MutableState<Any?>,
    private val nowDelegate: MutableState<Instant>,
    private val stateDelegate: State<FloorState>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val entry = items[index]
        val f = floor
        // Reading now and the state's busy value during composition subscribes this row, so a new
        // time or busy flag recomposes it.
        val n by nowDelegate
        val busy = stateDelegate.value.busy
        val vmRef = vm
        // Remembered against the selection state and the entry, so the action is rebuilt only when
        // the row gets a different entry.
        val onClick = remember(selectedDelegate, entry) {
            SelectedTableIdAction(entry, selectedDelegate, 1)
        }

        B5.a(
                entry = entry,
                floor = f,
                now = n,
                busy = busy,
                vm = vmRef,
                onClick = onClick,
        )
    }
}
