/*
 * Renders one lazy-list row from the item at the given index. It passes the shared busy flag, a
 * card action remembered once, and a call-action handler that is rebuilt only when the view model
 * or the item changes.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.x5

class OrderItemContent(
    private val items: ArrayList<StaffCartItem>,
    private val stateInlined: FloorState,
    private val vmInlined: FloorViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        val item = items[p2]
        val busy = stateInlined.busy
        val composer = remember { FloorSharedLambdas.callCardAction }
        val composer2 = remember(vmInlined, item) {
            FloorCallActionHandler(vmInlined, item, 2)
        }
        x5.e(item, busy, composer, composer2)
    }
}
