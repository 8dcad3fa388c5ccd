package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.E5
import java.util.concurrent.CancellationException

// Вызывает takeRequestManually, затем onClose; при ошибке (кроме отмены)
// записывает в send копию failed с текстом ошибки.
internal suspend fun runFloorClose(
    viewModel: FloorViewModel,
    id: Int,
    onClose: () -> Unit,
    failed: PrintFailed,
    send: MutableState<PrintFailed?>,
) {
    try {
        viewModel.takeRequestManually(id)
        // Reached only if takeRequestManually didn't throw, so a failed mark never closes.
        onClose()
    } catch (c: CancellationException) {
        // Rethrown so coroutine cancellation isn't swallowed by the Exception catch below.
        throw c
    } catch (e: Exception) {
        send.value = failed.copy(
            error = E5.a(e)
        )
    }
}
