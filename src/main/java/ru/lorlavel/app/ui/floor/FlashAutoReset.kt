/*
 * Suspend block that clears a non-null flash message after 1200 ms; when the value is already null
 * it returns without waiting.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FlashAutoReset(
    private val flash: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (flash.value != null) {
            delay(1200)
            flash.value = null
        }
    }
}
