/*
 * Zero-argument action that asks the management view model to load with the given view and edit
 * flags and state provider, handing it a DeleteShiftCoroutine for this kind and index as the
 * callback, then clears the current draft.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState
import app.ui.screens.DefaultStateProvider
import functions.ZeroArgAction

internal class ApplyKindAction(
    private val viewModel: ManagementViewModel,
    private val index: Int,
    private val kind: String,
    private val canView: Boolean,
    private val canEdit: Boolean,
    private val draftState: MutableState<GLDraft?>
) : ZeroArgAction {
    override fun invoke() {
        viewModel.loadWithCallback(canView, canEdit, DefaultStateProvider(5), DeleteShiftCoroutine(viewModel, kind, index, null))
        draftState.value = null
    }
}
