/*
 * Draws one row of floor tables inside a lazy list item, giving each table an equal-width cell and
 * passing it, the floor overview and the busy flag to w5.f. The table is bound into the callbacks,
 * so viewModel and scope receive it along with any event arguments.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.StateUpdateLambda
import com.google.android.gms.internal.mlkit_vision_barcode.w5
import kotlinx.coroutines.k_2
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.FloorTable

class FloorGridContent(
    private val tables: List<FloorTable>,
    private val slotCount: Int,
    private val overview: FloorOverview,
    private val uiState: FloorUiState,
    private val viewModel: StateUpdateLambda,
    private val scope: k_2,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each table box has weight 1f, so slotCount cells share the width after 10dp gaps;
            // e.g. 4 slots give four equal cells and three gaps.
            tables.forEach { t ->
                Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // The two-argument callback forwards first and second unchanged after the
                    // table.
                    w5.f(
                        t,
                        overview,
                        uiState.busy,
                        { viewModel(t) },
                        { first, second -> scope(t, first, second) },
                    )
                }
            }
            // Empty slots keep the row's columns aligned when it holds fewer tables.
            repeat(slotCount - tables.size) { Spacer(Modifier.weight(1f)) }
        }
    }
}
