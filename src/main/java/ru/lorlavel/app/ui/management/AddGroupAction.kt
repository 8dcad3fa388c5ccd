package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.GLGroup

/**
 * Adds [group] to the draft's rows with a target of 1 (the catalog's group row, [GroupItemContent]);
 * a row for the same group and target is not added twice.
 */
internal class AddGroupAction(
    private val group: GLGroup,
    private val draft: MutableState<GLDraft>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val row = RowDraft(group.id, 1, "group", group.name)
        val current = draft.value
        if (current.rows.none { it.refId == row.refId && it.kind == row.kind && it.target == row.target }) {
            draft.value = current.copy(rows = current.rows + row)
        }
    }
}
