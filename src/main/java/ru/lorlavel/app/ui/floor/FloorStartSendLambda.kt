/*
 * Handles the send action of a floor order. It clears keyboard focus first, and then, while
 * marksNeeded is above zero, it only stores the print flag in scanPrint and returns. Otherwise it
 * passes the captured scope, the states, the view model, the table id and the print flag, together
 * with an empty map, to C5.c.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import kotlinx.coroutines.CoroutineScope

internal class FloorStartSendLambda(
    private val focus: FocusManager,
    private val marksNeeded: Int,
    private val scanPrint: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val screen: MutableState<Any?>,
    private val lines: MutableState<Any?>,
    private val opId: MutableState<Any?>,
    private val send: MutableState<Any?>,
    private val comment: MutableState<Any?>,
    private val vm: FloorViewModel,
    private val tableId: Int
) : (Boolean) -> Unit {

    override fun invoke(printNow: Boolean) {
        // Focus is cleared on both paths, so an open text field loses focus even when sending
        // stops early.
        focus.clearFocus()
        // Marks still have to be scanned before the order can be sent.
        if (marksNeeded > 0) {
            scanPrint.value = printNow
            return
        }
        C5.c(
            scope,
            screen,
            lines,
            opId,
            send,
            comment,
            vm,
            tableId,
            printNow,
            emptyMap<Any?, Any?>()
        )
    }
}
