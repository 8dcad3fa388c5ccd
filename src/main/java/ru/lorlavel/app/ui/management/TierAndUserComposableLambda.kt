/*
 * Composable body that draws either one row of a GLDraft's tier list or a user's salary screen,
 * with the type of state set by kind. For a tier row, argument is the index into
 * state.value.tiers; two Y5.h fields show that tier's from and value, followed by a button, and
 * every callback is built from that index and state. Other kinds ignore argument and pass state,
 * as a User, to SalaryUi.SalaryScreen.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.hookah.IndexedStateUpdate
import ru.lorlavel.app.ui.hookah.TierFieldUpdater
import ru.lorlavel.app.ui.salary.SalaryUi

// kind 0: one row of the tier list editor; any other kind: the salary screen for a user.
class TierAndUserComposableLambda(
    private val kind: Int,
    private val state: Any?,
) : (Any, Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any, argument: Any) {
        when (kind) {
            0 -> {
                // The index must lie in 0 until tiers.size, or the lookup below throws.
                val index = (argument as Number).toInt()
                val state = this.state as MutableState<GLDraft>
                val tier = state.value.tiers[index]
                // Both fields take weight 1f and split equally the width the button leaves, 8dp
                // apart.
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Remembered per state and index, so a row composed for another index gets a
                    // new TierFieldUpdater; the two fields differ only in its second argument, 1
                    // or 2.
                    Y5.h(
                        r5.b("Порог", "Threshold"),
                        tier.from,
                        Modifier.weight(1f),
                        remember(state, index) { TierFieldUpdater(index, 1, state as MutableState<Any>) },
                    )
                    Y5.h(
                        r5.b("Награда", "Reward"),
                        tier.value,
                        Modifier.weight(1f),
                        remember(state, index) { TierFieldUpdater(index, 2, state as MutableState<Any>) },
                    )
                    Button(
                        onClick = remember(state, index) { IndexedStateUpdate(index, state) },
                        content = ManagementComposableSingletons.tierButtonContent,
                    )
                }
            }
            else -> {
                SalaryUi.SalaryScreen(state as User, null)
            }
        }
    }
}
