package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.E5
import kotlinx.coroutines.CancellationException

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
