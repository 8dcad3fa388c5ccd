/*
 * Builds one option list from ManagementState and passes it to Y5.b with a caption, the current
 * selection as a string key and a remembered SelectionChangeHandler. Each list starts with an
 * empty-key entry, so a null selection, which becomes an empty string, matches that first entry.
 * selectedState is cast per kind, so callers must pass MutableState<Int?> for kind 0 and
 * MutableState<ListDraft> otherwise.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.r5

// kind 0: cooking place filter; any other kind: position selector.
class FilterOptionsComposableLambda(
    private val options: ManagementState,
    private val selectedState: MutableState<*>,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // Cooking places from every product are merged, kept once per id and sorted with
                // NamedItemComparator(2); the handler is remembered with no key, so it keeps the
                // first selectedState seen.
                Y5.b(
                    remember { SelectionChangeHandler(4, selectedState) },
                    r5.b("Цех", "Cooking place"),
                    (selectedState as MutableState<Int?>).value?.toString().orEmpty(),
                    listOf(Pair("", r5.b("Все", "All"))) +
                        options.products
                            .flatMap { it.salesCookingPlaces.orEmpty() }
                            .distinctBy { it.id }
                            .sortedWith(NamedItemComparator(2))
                            .map { Pair(it.id.toString(), it.name) },
                )
            }

            else -> {
                // Keyed on selectedState, so a new state object gets a new handler; positions keep
                // their given order.
                Y5.b(
                    remember(selectedState) { SelectionChangeHandler(7, selectedState) },
                    r5.b("Должность", "Position"),
                    (selectedState as MutableState<ListDraft>).value.positionId?.toString().orEmpty(),
                    listOf(Pair("", r5.b("Все / не выбрано", "All / not selected"))) +
                        options.positions.map { Pair(it.id.toString(), it.name) },
                )
            }
        }
    }
}
