/*
 * Once the shared send state holds PrintDone, waits 1.4 seconds and then calls onClose; otherwise
 * it returns at once.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState

internal class AutoCloseCoroutine(private val onClose: () -> Unit, private val send: MutableState<FloorBase>): Any() {
    suspend fun run() {
        if (send.value is PrintDone) {
            kotlinx.coroutines.delay(1_400L)
            onClose.invoke()
        }
    }
}
