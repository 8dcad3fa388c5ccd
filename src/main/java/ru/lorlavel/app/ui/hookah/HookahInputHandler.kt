/*
 * Turns UI events into background work on the given scope: the settings switch and raw scanned
 * input. Each path sets a busy flag before launching, so further events are disabled or ignored
 * until the launched work finishes.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.S5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SettingsSwitchHandler(
    private val scope: CoroutineScope,
    private val savingSettings: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val viewModel: HookahShelfViewModel,
) {
    fun onValue(value: Boolean) {
            // Both are set synchronously, so the switch greys out and any earlier error disappears
            // at once. SaveSettingsJob resets savingSettings in its finally block.
            savingSettings.value = true
            error.value = null
            scope.launch { SaveSettingsJob(viewModel, value, error, savingSettings)() }
        }
}

internal class HookahInputHandler(
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val flavorsState: MutableState<List<PackScanEntry>>,
    private val viewModel: HookahShelfViewModel,
) {
    fun onRaw(raw: String) {
            // Input that yields a null code is dropped without touching any state.
            val code = S5.d(raw) ?: return
            if (loadingState.value) return
            val last = flavorsState.value.lastOrNull()
            // Only the most recent entry is compared. Scanning A, A loads once, but A, B, A loads
            // three times.
            if (last?.code == code) return
            // The flag is set before launch, so a second onRaw that arrives before the coroutine
            // starts is already rejected by the check above.
            loadingState.value = true
            scope.launch {
                ru.lorlavel.app.ui.hookah.loadScanEntries(code, viewModel, raw, flavorsState, loadingState)
            }
        }
}
