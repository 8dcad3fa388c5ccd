/*
 * A no-argument click action whose behavior is chosen by kind. Its untyped fields are cast
 * differently in each branch. Kind 0 toggles a shelf item's id in a set of ids. Kind 1 starts
 * group loading in the ManagementViewModel scope. Kind 2 writes a mapped draft. Kind 3 selects a
 * group and sets a flag. Any other kind passes an everyday report's id and the selected date to a
 * callback. The typed second constructor always builds kind 3.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLPeriodList
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.ui.management.GLDraft
import ru.lorlavel.app.ui.management.LoadGroupsCoroutine
import ru.lorlavel.app.ui.management.ManagementViewModel
import ru.lorlavel.app.ui.management.StateSetterLambda
import ru.lorlavel.app.ui.reports.ReportsUiState

class HookahSelectionAction : () -> Unit {
    private final val state: State<*>
    private final val value: Any?
    private final val within: Any?
    private final val kind: Int

    /**
     * This constructor does not check types. Only the casts in invoke enforce what each kind
     * expects, so a mismatch appears as a ClassCastException when the action runs.
     */
    constructor(value: Any?, within: Any?, state: State<*>, kind: Int) {
        this.kind = kind
        this.value = value
        this.within = within
        this.state = state
    }

    /**
     * The flag goes into within. In invoke it is set to true only after the group has been written
     * to state.
     */
    constructor(group: GLGroup, state: MutableState<GLGroup?>, selected: MutableState<Boolean>) {
        this.state = state
        this.value = group
        this.within = selected
        this.kind = 3
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.kind) {
            0 -> {
                // Toggles the item's id in the current selection.
                val item = this.within as HookahShelfItem
                val selected = this.value as Set<Int?>
                // Set arithmetic keeps ids unique: {1,2} with id 2 gives {1}, and with id 3 gives
                // {1,2,3}. The state then receives the new set.
                val next = if (selected.contains(item.id)) {
                    selected - item.id
                } else {
                    selected + item.id
                }
                (this.state as MutableState<Any?>).value = next
            }
            // The loaded result comes back through StateSetterLambda kind 0, which writes into
            // state. The coroutine runs in viewModelScope, so it is cancelled when the view model
            // is cleared.
            1 -> {
                val id = (this.within as GLPeriodList).id
                val onLoaded = StateSetterLambda(0, this.state as MutableState<Any?>)
                val viewModel = this.value as ManagementViewModel
                viewModel.viewModelScope.launch(block = LoadGroupsCoroutine(onLoaded, viewModel, id, null))
            }
            2 -> {
                // state receives only the GLDraft returned by ManagementViewModel.mapList. The
                // list itself is not stored.
                val draft = ManagementViewModel.mapList(this.within as GLList)
                (this.state as MutableState<GLDraft>).value = draft
            }
            3 -> {
                (this.state as MutableState<GLGroup?>).value = this.value as GLGroup
                (this.within as MutableState<Boolean>).value = true
            }
            else -> {
                // The date is read from the current ReportsUiState when the action runs, not when
                // it is built. The callback therefore gets the latest selected date as its
                // toString text.
                val id = (this.within as EverydayReport).id
                val date = (this.state.value as ReportsUiState)
                    .selectedDate
                    .toString()
                (this.value as (Any?, String) -> Unit)(id, date)
            }
        }
    }
}
