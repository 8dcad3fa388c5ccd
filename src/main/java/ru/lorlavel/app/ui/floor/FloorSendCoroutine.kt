package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.E5
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Повторная отправка: при успехе состояние — [WaitingState], при ошибке — снова [PrintFailed] с текстом ошибки. */
internal suspend fun sendService(vm: FloorViewModel, printFailed: PrintFailed, id: Int, sendState: MutableState<Any?>) {
    try {
        vm.sendRequestPush(id, printFailed.print)
        sendState.value = WaitingState(id, printFailed.print)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it stops the coroutine instead of becoming a PrintFailed
        // state.
        throw e
    } catch (e: Exception) {
        // Keeps the same print for the next retry.
        sendState.value = PrintFailed(id, E5.a(e), printFailed.print)
    }
}

/** The resend of [printFailed] (request [id]) as the block a coroutine is launched with; [continuation] is the lowered call's. */
internal class FloorSendCoroutine(
    private val vm: FloorViewModel,
    private val id: Int,
    private val printFailed: PrintFailed,
    private val sendState: MutableState<*>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = sendService(vm, printFailed, id, sendState as MutableState<Any?>)
}
