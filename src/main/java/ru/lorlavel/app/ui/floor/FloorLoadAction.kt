/*
 * Fetches a table's order into Compose state from a coroutine, turning any failure into an error
 * message.
 */
package ru.lorlavel.app.ui.floor

import ru.lorlavel.app.data.model.StaffOrderScreen
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Загрузка стола: сбрасывает прежнюю ошибку и запускает загрузку в [scope]. */
private fun load(scope: CoroutineScope, loadError: MutableState<String?>, vm: FloorViewModel, tableId: Int, screen: MutableState<StaffOrderScreen?>) {
    loadError.value = null
    scope.launch {
        try {
            // The screen is assigned only after fetchOrder returns, so a failed load keeps the
            // previous screen.
            screen.value = vm.fetchOrder(tableId)
        } catch (e: Exception) {
            // Exceptions without a message fall back to a fixed Russian/English text.
            loadError.value = e.message ?: r5.b("Не удалось загрузить стол", "Failed to load table")
        }
    }
}
