/*
 * Draws the staff cart item at one index of a lazy list, passing it with the floor, current time
 * and busy flag to B5.a.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.B5
import ru.lorlavel.app.data.model.FloorOverview
import java.time.Instant

class FloorItemContent2(
    private val items: List<StaffCartItem>,
    private val floor: FloorOverview,
    private val vm: FloorViewModel,
    private val selected: MutableState<StaffCartItem?>,
    private val now: MutableState<Instant>,
    private val state: State<FloorUiState>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        // Reading now and state here recomposes the item when they change; the callback stores
        // this item in selected.
        B5.a(
            item,
            floor,
            now.value,
            state.value.busy,
            vm,
            { selected.value = item },
        )
    }
}
