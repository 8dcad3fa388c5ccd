/*
 * Supplies one of three pieces of the store balance screen, fixed by the kind passed at
 * construction. Kind 0 is a sync button that turns into a small progress spinner while syncing.
 * Kind 1 is a search field bound to the query in the UI state. Any other kind is a centred
 * placeholder with an icon, a message and, during a search, a button that clears the query. Every
 * branch reads uiState.value while composing, so a change to the state recomposes the slot. User
 * actions are forwarded to the view model's sync and setSearchQuery methods.
 */
package ru.lorlavel.app.ui.storebalance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.p6
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.copy

/** Composable-слоты разметки экрана остатков. */
class StoreBalanceScreenSlots(
    private val viewModel: StoreBalanceViewModel,
    private val uiState: MutableState<StoreBalanceUiState>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // While syncing, the spinner replaces the button, so sync cannot be started again
                // until isSyncing turns false.
                if (uiState.value.isSyncing) {
                    CircularProgressIndicator(
                        Modifier.padding(end = 14.dp).size(20.dp),
                        color = ThemeColors.getAccent(),
                        strokeWidth = 2.dp
                    )
                } else {
                    IconButton(
                        onClick = viewModel::sync,
                        content = StoreBalanceLambdas.scheduleLambda2
                    )
                }
            }

            1 -> {
                // The field shows the query held in state, and each edit goes through
                // setSearchQuery, so typing appears only once the view model stores it.
                s5.d(
                    query = uiState.value.searchQuery,
                    onQueryChange = viewModel::setSearchQuery,
                    placeholder = r5.b(
                        ru = "Поиск по наименованию",
                        en = "Search by name"
                    )
                )
            }

            else -> Column(
                Modifier.fillMaxWidth().padding(top = 48.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is tinted with the secondary text colour at alpha 0.5.
                Icon(
                    imageVector = p6.f(),
                    contentDescription = null,
                    modifier = Modifier.size(44.dp),
                    tint = ThemeColors.getTextSecondary().copy(alpha = 0.5f)
                )
                Text(
                    text = when {
                        // A query that is empty or whitespace only counts as blank and shows "No
                        // data" rather than "Nothing found".
                        uiState.value.searchQuery.isBlank() -> r5.b(
                            ru = "Данных нет",
                            en = "No data"
                        )

                        else -> r5.b(
                            ru = "Ничего не найдено",
                            en = "Nothing found"
                        )
                    },
                    color = ThemeColors.getTextSecondary(),
                    fontSize = V6.b(15)
                )
                // The clear button exists only during a search; its click sets the query to the
                // empty string, which makes it blank and removes the button once stored.
                if (uiState.value.searchQuery.isNotBlank()) {
                    Button(
                        onClick = { viewModel.setSearchQuery("") },
                        content = StoreBalanceLambdas.scheduleLambda5
                    )
                }
            }
        }
    }
}
