/*
 * Packs four selection toggles into one no-argument function object; each constructor fixes kind
 * and stores its arguments in the shared untyped fields. flag carries the state before the tap
 * (selected, taken or checked), so every branch acts relative to it: add or take when false,
 * remove or release when true. invoke() casts the fields back to their types and updates the view
 * model state, a snapshot map or a callback accordingly.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.google.android.gms.internal.mlkit_vision_barcode.l0
import ru.lorlavel.app.data.model.CertificationQuestion
import ru.lorlavel.app.data.model.FloorMenuModifierGroup
import ru.lorlavel.app.data.model.FloorMenuSize
import ru.lorlavel.app.data.model.FloorRole
import ru.lorlavel.app.ui.tasks.addChecklistItem

class CertificationSelection : () -> Unit {
    // Each constructor fixes kind; invoke() runs the action for that call site.
    val kind: Int
    val owner: Any?
    val target: Any?
    val flag: Boolean
    val extra: Any?

    constructor(
        viewModel: CertificationViewModel,
        question: CertificationQuestion,
        option: String,
        selected: Boolean,
    ) {
        kind = 0
        owner = viewModel
        target = question
        extra = option
        flag = selected
    }

    constructor(
        onAction: (String, Int?) -> Unit,
        taken: Boolean,
        role: FloorRole,
        dialogState: MutableState<Boolean>,
    ) {
        kind = 1
        owner = onAction
        flag = taken
        target = role
        extra = dialogState
    }

    constructor(
        snapshot: SnapshotStateMap<String, List<String>>,
        group: FloorMenuModifierGroup,
        selected: Boolean,
        size: FloorMenuSize,
    ) {
        kind = 2
        owner = snapshot
        target = group
        flag = selected
        extra = size
    }

    constructor(
        checked: Boolean,
        onChange: (Any?) -> Unit,
        list: List<Any?>,
        state: MutableState<Any?>,
    ) {
        kind = 3
        flag = checked
        owner = onChange
        target = list
        extra = state
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val id = (target as CertificationQuestion).id
            val vm = owner as CertificationViewModel
            val optionId = extra as String
            // Reads the existing answer as a list of strings; a missing or non-list answer starts
            // out empty. An unselected option is added and a selected one is removed, where remove
            // deletes only the first occurrence. For example, {7:["a"]} with option "b" and flag
            // false becomes {7:["a","b"]}.
            val current = (vm.formMutableState.value.answers[id] as? List<*>)
                ?.filterIsInstance<String>()
                ?.toMutableList() ?: ArrayList<String>()
            if (!flag) {
                current.add(optionId)
            } else {
                current.remove(optionId)
            }
            val st = vm.formMutableState.value
            vm.formMutableState.value = st.copy(
                answers = st.answers + (id to current.toList()),
            )
            }
            1 -> {
                val saveState = extra as MutableState<Boolean>
                saveState.value = false
                // A held role (flag true) sends "release" and a free one sends "take", after the
                // dialog flag is cleared.
                val type = (if (flag) "release" else "take")
                val id = (target as FloorRole).id
                (owner as (String, Int?) -> Unit)(type, id)
            }
            2 -> {
                val size = target as FloorMenuModifierGroup
                val current = owner as SnapshotStateMap<String, List<String>>
                val headphonesZoneId =
                    current[size.groupId] ?: emptyList()
        
            val optionGroup = extra as FloorMenuSize
            // Deselecting removes the id. With max 1.0 the group's list becomes the value of l0.c
            // for the id. When max is positive and already reached, the list is kept, so for
            // example max 2 with ["a","b"] ignores a tap on "c". Otherwise the id is appended, and
            // a max of 0 or less imposes no limit.
            current[size.groupId] = when {
                flag -> headphonesZoneId - optionGroup.id
                size.max == 1.0 -> l0.c(optionGroup.id)
                size.max > 0.0 && headphonesZoneId.size >= size.max -> headphonesZoneId
                else -> headphonesZoneId + optionGroup.id
            }
            }
            else -> {
                // Kind 3 passes its four captured values straight to addChecklistItem.
                addChecklistItem(
                    flag,
                    owner as (Any?) -> Unit,
                    target as List<Any?>,
                    extra as MutableState<Any?>,
                )
            }
        }
    }
}
