/*
 * Runs one of three floor actions as a no-argument callback, and reads source, lookup, scope and
 * extra differently for each kind. Kind 0 selects a chip and stores its id in state, then scrolls
 * the list to that chip's position in a coroutine if the position is known. Kind 1 rebuilds a
 * repeated staff order as a new cart line with quantity 1. It takes the size and modifier names
 * from the looked-up staff item and hands the line on together with both states. Any other kind
 * starts a "status" operation for a shelf item and clears the response of one scan entry in the
 * state's list.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.data.model.StaffItem
import ru.lorlavel.app.data.model.StaffRepeat
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel
import ru.lorlavel.app.ui.hookah.PackScanEntry

/** The staff order's repeat block adds a repeated line through kind 1. */
typealias StaffRepeatAction = FloorStateUpdater

/** A staff order item's tap and its count's taps under the names the item rows use. */
typealias StaffActionLambda = FloorStaffActionLambda
typealias StaffItemClickAction = FloorStaffActionLambda
typealias StaffItemStateAction = FloorStaffSelectAction

class FloorStateUpdater(
    private val kind: Int,
    private val state: MutableState<Any?>,
    private val source: Any?,
    private val lookup: Any?,
    private val scope: Any?,
    private val extra: Any?
) : () -> Unit {

    /**
     * The secondary constructor sets up kind 0. It casts the nullable string state to
     * MutableState<Any?> so that one field can serve every kind.
     */
    @Suppress("UNCHECKED_CAST")
    internal constructor(
        chip: Chip,
        positions: Map<*, *>,
        state: MutableState<String?>,
        coroutineScope: CoroutineScope,
        listState: LazyListState
    ) : this(0, state as MutableState<Any?>, chip, positions, coroutineScope, listState)

    override fun invoke() {
        when (kind) {
            0 -> {
                val chipId = (source as Chip).id
                state.value = chipId
                // If the chip id is missing from the positions map, the selection is still stored
                // but no scroll happens.
                val number = (lookup as Map<*, *>)[chipId] as Int?
                if (number != null) {
                    (scope as CoroutineScope).launch {
                        (extra as LazyListState).animateScrollToItem(number)
                    }
                }
            }
            1 -> {
                val repeat = source as StaffRepeat
                val iikoId = repeat.iikoId
                // If the repeated item is no longer in the lookup map, the action does nothing.
                val item = (lookup as Map<*, *>)[iikoId] as StaffItem?
                if (item != null) {
                    // The size name is kept only when the item offers more than one size and the
                    // repeat's sizeId matches one of them. With a single size, the line gets null.
                    val size = item.sizeList.firstOrNull { it.id == repeat.sizeId }
                    val modifiers = repeat.modifiers ?: emptyList()
                    val list = ArrayList<StaffCartMod>()
                    for (mod in modifiers) {
                        val id = mod.id
                        val groupId = mod.groupId
                        val qty = mod.qty
                        // A modifier whose group or id is not found on the item gets an empty name
                        // instead of failing.
                        val name = item.modifierGroups.firstOrNull { it.groupId == mod.groupId }?.items.orEmpty()
                            .firstOrNull { it.id == mod.id }?.name.orEmpty()
                        list.add(StaffCartMod(qty, id, groupId, name))
                    }
                    val comment = repeat.comment ?: ""

                    val line = StaffCartLine(
                        repeat.iikoId,
                        item.title,
                        repeat.price,
                        1,
                        repeat.sizeId,
                        if (item.sizeList.size > 1 && size != null) size.name else null,
                        list,
                        comment,
                        item.marked,
                        item.markSkippable
                    )
                    C5.b(scope as f0.a_2, state, extra as MutableState<Any?>, line)
                }
            }
            else -> {
                val id = (lookup as HookahShelfItem).id
                val s = scope as String
                val viewModel = source as HookahShelfViewModel
                viewModel.startOperation(id, "status", mapOf("status" to s))
                val value = state.value as List<PackScanEntry>
                val list = ArrayList<PackScanEntry>()
                for (entry in value) {
                    var updated = entry
                    // Entries are matched by reference, so only that exact entry object is
                    // replaced by a copy with a null response. Equal but distinct entries stay
                    // unchanged.
                    if (updated === extra) {
                        updated = entry.copy(response = null)
                    }
                    list.add(updated)
                }
                // A new list is assigned instead of changing the old one, so readers of the state
                // see a new value.
                state.value = list
            }
        }
    }
}
