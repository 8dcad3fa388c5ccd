/*
 * Builds the position filter inside a lazy list item. It forms an option list with an empty-id
 * "all" entry first, then one (id string, name) pair per position in positionsState. It shows the
 * selected id as text and hands selection changes to a remembered QuantityInputHandler, which
 * shares the selected, secondary and positions states with the view model.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.b

class PositionFilterItem(
    private val positionsState: MutableState<GLAdminState>,
    private val selectedPositionId: MutableState<Int?>,
    private val secondaryState: MutableState<Any?>,
    private val onPositionSelected: ManagementViewModel?,
    private val filterEnabled: Boolean,
    private val clearOnSelect: Boolean
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        val label = b("Должность", "Position")
        // A null selection becomes "", which matches the first option's key, so nothing selected
        // shows the "all" entry; a selected id 5 becomes "5" and matches that position's pair.
        val value = selectedPositionId.value?.toString() ?: ""
        val allLabel = b("Все", "All")
        val options = listOf(Pair("", allLabel)) +
            positionsState.value.positions.map { pos ->
                Pair(
                    pos.id.toString(),
                    pos.name
                )
            }
        // The handler is rebuilt only when one of these four keys changes; selectedPositionId and
        // secondaryState are not keys, so passing new state objects for them keeps the old
        // handler.
        val onSelected = remember(onPositionSelected, positionsState, filterEnabled, clearOnSelect) {
            // Both casts are unchecked, and onPositionSelected must be non-null here or the first
            // composition throws.
            @Suppress("UNCHECKED_CAST")
            QuantityInputHandler(selectedPositionId, secondaryState as MutableState<Int?>,
                positionsState as MutableState<ManagementUiState?>, onPositionSelected!!, filterEnabled, clearOnSelect)
        }

        b(
            label = label,
            value = value,
            options = options,
            onValueChange = onSelected
        )
    }
}
