package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_common.T2_2
import ru.lorlavel.app.data.model.FloorRole
import ru.lorlavel.app.data.model.FloorStaffMember
import app.theme.ThemeColors

/** Список коллег для передачи стола: пока не загружен — индикатор, пустой — подпись, иначе кнопка на каждого. */
@Composable
internal fun FloorStaffSection(state: FloorState, items: List<FloorStaffMember>, vm: FloorViewModel, tableId: Int, role: FloorRole, transfer: MutableState<Any?>) {
    when {
        !state.staffLoaded -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(24.dp), color = ThemeColors.accent, strokeWidth = 2.dp)
        }
        // Checked after the loading branch, so it applies only once the staff has loaded.
        items.isEmpty() -> Text(r5.b("На смене больше никого нет", "Nobody else is on shift"), color = ThemeColors.secondaryText)
        else -> T2_2.a(Modifier.heightIn(max = 320.dp)) {
            val row = FloorStaffItemContent(items, vm, tableId, role, transfer)
            items(items.size, { items[it].id }) { row(this, it) }
        }
    }
}

/**
 * One colleague of the table-transfer list (FloorListContent2, kind 0): a button with their name
 * that hands table [tableId] over to them in [role] ([transfer] holds the transfer's outcome).
 */
class FloorStaffItemContent(
    private val items: List<Any?>,
    private val vm: FloorViewModel,
    private val tableId: Int,
    private val role: FloorRole,
    private val transfer: MutableState<*>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val member = items[index] as FloorStaffMember
        val action = remember(vm, tableId, role, member) { FloorTransferAction(vm, tableId, role, member, transfer) }
        TextButton(onClick = action, modifier = Modifier.fillMaxWidth()) {
            Text(member.name)
        }
    }
}
