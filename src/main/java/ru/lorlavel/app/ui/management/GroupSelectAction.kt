/*
 * Click action for one group. Kind 0 treats state as a GLDraft and appends a RowDraft built from
 * the group, unless a matching row already exists. Any other kind overwrites state with the pair
 * (group id, "groups").
 */
package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.GLGroup

internal class GroupSelectAction(
    private val group: GLGroup,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val item = RowDraft(group.id, 1, "group", group.name)
                // Kind 0 needs state to hold a GLDraft, or this cast throws ClassCastException.
                val s0 = state.value as GLDraft
                val cur = s0.rows
                // A row with the same id and quantity is not added twice.
                if (!cur.any { it.refId == item.refId && it.target == item.target }) {
                    // A new copy with a new list is assigned to state, not changed in place.
                    state.value = s0.copy(rows = cur + item)
                }
            }
            else -> state.value = Pair(group.id, "groups")
        }
        return kotlin.Unit
    }
}
