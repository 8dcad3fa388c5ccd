package options

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.C_2
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import ru.lorlavel.app.data.model.FloorMenuModifierGroup

/**
 * The options of one modifier [group] of the staff order's item sheet, as chips. [selections] maps
 * a group id to the ids picked in it (what StaffItemSubmitAction reads): a group of at most one
 * swaps its pick, a bounded group takes no more than its max, a max of 0 means no bound.
 */
class ModifierOptionChips(private val group: FloorMenuModifierGroup, private val selections: C_2) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        val map = selections as SnapshotStateMap<String, List<String>>
        val max = group.max.toInt()
        for (option in group.items.orEmpty()) {
            val picked = map[group.groupId].orEmpty()
            val selected = option.id in picked
            FilterChip(
                selected = selected,
                onClick = {
                    map[group.groupId] = when {
                        selected -> picked - option.id
                        max == 1 -> listOf(option.id)
                        max == 0 || picked.size < max -> picked + option.id
                        else -> picked
                    }
                },
                label = { Text(if (option.price > 0) "${option.name} · +${q5.a(option.price)}" else option.name) },
            )
        }
    }
}
