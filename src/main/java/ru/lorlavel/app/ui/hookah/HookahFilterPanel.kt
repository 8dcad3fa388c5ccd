/*
 * Draws one of two Compose UIs, chosen by kind. With kind 0 it shows four filter chips that write
 * their key into filterState, and a row of chips for 1, 3 and 7 that write into selectedSize. Any
 * other kind shows an extended floating action button, but only while filterState holds a
 * StoreBalanceUiState with items. The two MutableState fields mean different things in each
 * branch, so callers must pass values that match the kind. In the non-zero branch, any other type
 * in filterState makes the cast throw.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.dashboard.DashboardTabContent
import ru.lorlavel.app.ui.dashboard.DashboardTextLambda
import ru.lorlavel.app.ui.reports.ReportsSlotContent
import ru.lorlavel.app.ui.schedule.StateResetAction
import ru.lorlavel.app.ui.storebalance.StoreBalanceLambdas
import ru.lorlavel.app.ui.storebalance.StoreBalanceUiState
import shape.Shapes
import app.theme.ThemeColors

class HookahFilterPanel(
    private val filterState: MutableState<Any?>,
    private val selectedSize: MutableState<Any?>,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (this.kind) {
            0 -> {
                Column {
                    // Each pair links the key stored in filterState with a label built by r5.b
                    // from two strings.
                    val filters = listOf(
                        "fresh_pack" to r5.b("Свежая пачка", "Fresh pack"),
                        "new" to r5.b("Новинка", "New flavor"),
                        "overstock" to r5.b("Много запаса", "Plenty in stock"),
                        "season" to r5.b("Сезон", "Seasonal")
                    )

                    for ((key, label) in filters) {
                        // A chip shows as selected only when the stored value equals its key.
                        // Clicking always assigns that key, so clicking the selected chip again
                        // keeps it selected instead of clearing the filter.
                        val selected = filterState.value == key
                        FilterChip(
                            selected = selected,
                            onClick = { filterState.value = key },
                            label = { DashboardTextLambda(label, 6) }
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // These numbers are the exact values stored in selectedSize and compared
                        // against it. DashboardTabContent with kind 2 renders each label.
                        val options = listOf(1, 3, 7)
                        for (days in options) {
                            val selected = selectedSize.value == days
                            FilterChip(
                                selected = selected,
                                onClick = { selectedSize.value = days },
                                label = { DashboardTabContent(days, 2) }
                            )
                        }
                    }
                }
            }
            else -> {
                // The button is only shown while the store balance has entries.
                if ((filterState.value as StoreBalanceUiState).items.isNotEmpty()) {
                    // The click handler is a StateResetAction(10, selectedSize) created once by
                    // remember without keys, so a later selectedSize instance would not replace
                    // it. The text slot is ReportsSlotContent kind 3, reading filterState.
                    ExtendedFloatingActionButton(
                        text = { ReportsSlotContent(3, filterState) },
                        icon = StoreBalanceLambdas.fabIcon,
                        onClick = remember { StateResetAction(10, selectedSize) },
                        shape = Shapes.fabShape,
                        containerColor = ThemeColors.containerColor(),
                        contentColor = androidx.compose.ui.graphics.x_2.c
                    )
                }
            }
        }
    }
}
