/*
 * Submits an order for a table through the view model and records the outcome in send, as
 * WaitingState or PrintFailed.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.E5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CancellationException

suspend fun submitOrderCoroutine(
    vm: FloorViewModel,
    tableId: Int,
    body: MutableMap<String, Any?>,
    print: Boolean,
    lines: MutableState<List<StaffCartLine>>,
    comment: MutableState<String>,
    opId: MutableState<String>,
    send: MutableState<FloorBase?>,
) {
    try {
        val res = vm.submitOrder(tableId, body)
        // Any request id clears the draft lines, comment and opId, even when ok is false.
        if (res.requestId != null) {
            lines.value = emptyList()
            comment.value = ""
            opId.value = ""
        }
        // WaitingState needs both ok and a request id; otherwise PrintFailed keeps any returned id
        // and falls back to a fixed message from r5.b.
        send.value = if (res.ok && res.requestId != null) {
            WaitingState(res.requestId!!.toInt(), print)
        } else {
            PrintFailed(
                requestId = res.requestId,
                error = res.error ?: r5.b("Касса не приняла заказ", "The POS rejected the order"),
                print = print,
            )
        }
    } catch (e: CancellationException) {
        // Rethrowing cancellation stops the coroutine rather than reporting it as a failed order.
        throw e
    } catch (e: Exception) {
        // On other errors the lines and comment remain; only opId is cleared.
        opId.value = ""
        send.value = PrintFailed(null, E5.a(e), print)
    }
}
