package ru.lorlavel.app.ui.messenger

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlin.coroutines.cancellation.CancellationException

// Выполняет действие мессенджера и при ошибке показывает сообщение вместо падения.
@Suppress("FunctionName")
suspend fun SafeActionRunner(
    viewModel: MessengerViewModel2,
    block: suspend () -> Unit,
) {
    // Any throwable from block except cancellation is caught here and never reaches the caller.
    runCatching {
        block()
    }.onFailure {
        if (it is CancellationException) throw it
        viewModel.applySearchQuery(
            r5.b(
                "Не удалось выполнить действие. Проверьте связь и попробуйте ещё раз.",
                "Unable to complete the action. Check your connection and try again.",
            ),
        )
    }
}
