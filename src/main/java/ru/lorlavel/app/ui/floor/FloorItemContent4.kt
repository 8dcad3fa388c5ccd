/*
 * Renders one staff-repeat entry of a lazy list by index: it looks up the entry's staff record by
 * iikoId and passes the entry, that record and a remembered StaffRepeatAction to C5.j.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import haptics.HapticController
import ru.lorlavel.app.data.model.StaffItem
import ru.lorlavel.app.data.model.StaffRepeat

class FloorItemContent4(
    private val items: List<StaffRepeat>,
    private val byId: Map<String, StaffItem>,
    private val haptic: HapticController,
    private val linesDelegate: MutableState<Any?>,
    private val flashDelegate: MutableState<Any?>
) {
@Composable
    fun renderItem(index: Int) {
        val it = items[index]
        // byId may have no record for this id, so staffOpt can be null and is passed on as it is.
        val staffOpt = byId[it.iikoId]
        // The action is rebuilt only when byId, haptic or the entry changes; replacing either
        // MutableState delegate alone keeps the old action.
        val c = remember(byId, haptic, it) { StaffRepeatAction(1, linesDelegate, it, byId, haptic, flashDelegate) }
        C5.j(it, staffOpt, c)
    }
}
