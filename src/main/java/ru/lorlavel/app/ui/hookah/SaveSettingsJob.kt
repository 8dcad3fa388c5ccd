/*
 * Saves the guest-menu switch value in the "settings" section as stEnabled. On failure it puts the
 * exception message into the shared error state. It clears savingSettings in every case, which
 * re-enables the card's switch.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

internal class SaveSettingsJob(
    private val vm: HookahShelfViewModel,
    private val enabled: Boolean,
    private val error: MutableState<String?>,
    private val savingSettings: MutableState<Boolean>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            vm.saveSection("settings", mapOf("stEnabled" to enabled))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A null message leaves error null, so no text is shown for that failure.
            error.value = e.message
        } finally {
            savingSettings.value = false
        }
    }
}
