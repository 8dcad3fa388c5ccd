/*
 * Saves the staff-order draft of one table to vm.prefs as JSON, under keys built from the current
 * staff zone and the table id, plus a save time in milliseconds. A draft with no lines and an
 * empty comment removes both keys instead.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class StaffOrderSaver(
    private val vm: FloorViewModel,
    private val tableId: Int,
    private val gson: Gson,
    private val lines: MutableState<List<String>>,
    private val comment: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val raw = if (lines.value.isEmpty() && comment.value.isEmpty()) null else gson.toJson(DraftJson(lines.value, comment.value))
        vm.prefs.edit().apply {
            if (raw == null) { remove("staff-order-${vm.currentStaffZone}-$tableId"); remove("staff-order-at-${vm.currentStaffZone}-$tableId") }
            else { putString("staff-order-${vm.currentStaffZone}-$tableId", raw); putLong("staff-order-at-${vm.currentStaffZone}-$tableId", System.currentTimeMillis()) }
        }.apply()
    }
}
