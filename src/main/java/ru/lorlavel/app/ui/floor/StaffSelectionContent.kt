/*
 * Renders one floor entry of a lazy list. It reads busy from the current FloorUiState and passes
 * the entry, that flag and two remembered actions to x5.e.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.google.android.gms.internal.mlkit_vision_barcode.x5

internal class StaffSelectionContent(
    private val items: ArrayList<FloorEntry>,
    private val selected: MutableState<Int?>,
    private val vm: FloorViewModel,
    private val state: State<FloorUiState>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val entry = items[index]
        // Reading state.value during composition makes this item recompose whenever the ui state
        // changes.
        val busy = state.value.busy
        // Each callback is rebuilt only when its keys change: selected and entry for selection, vm
        // and entry for the call.
        val onSelect = remember(selected, entry) { SelectedTableIdAction(entry, selected, 0) }
        val onCall = remember(vm, entry) { FloorCallActionHandler(vm, entry, 0) }
        x5.e(entry, busy, onSelect, onCall)
    }
}
