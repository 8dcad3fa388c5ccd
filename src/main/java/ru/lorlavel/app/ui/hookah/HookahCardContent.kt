/*
 * Renders a full-width card with a label and a switch bound to the guest-menu flag in the shared
 * shelf state. Toggling the switch goes through SettingsSwitchHandler, which launches a save. The
 * switch is disabled while the shelf is loading or while savingSettings is set. The handler sets
 * that flag before it launches the save, and SaveSettingsJob clears it when the save finishes.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CoroutineScope

internal class HookahCardContent(
    private val scope: CoroutineScope,
    private val viewModel: HookahShelfViewModel,
    private val uiState: State<HookahShelfState>,
    private val savingSettings: MutableState<Boolean>,
    private val error: MutableState<String?>,
) {
    @Composable
    fun invoke() {
            Card(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        r5.b("Собрать кальян в меню у стола", "Build a hookah in the table menu"),
                        Modifier.weight(1f),
                    )
                    // The switch only reflects uiState. Flipping it starts a save but does not
                    // write this flag itself.
                    val checked = uiState.value.guestMenuEnabled
                    // This blocks a second toggle while a load or a settings save is still
                    // running.
                    val enabled = !uiState.value.loading && !savingSettings.value
                    // The handler is remembered only by scope and viewModel. If savingSettings or
                    // error were replaced by new state objects, the kept handler would go on
                    // writing to the old ones.
                    val onCheckedChange = remember(scope, viewModel) {
                        SettingsSwitchHandler(scope, savingSettings, error, viewModel)::onValue
                    }
                    Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
                }
            }
        }
}
