/*
 * Save handler for a GLDraft that validates the draft, rejects a duplicate shift list and only
 * then hands the draft to the view model. Failures are written into the view model's state as an
 * error message rather than thrown, and the action returns without reaching loadWithCallback.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState
import functions.ZeroArgAction
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.GLList

class DraftSaveAction(
    val draftState: MutableState<GLDraft>,
    val onDone: () -> Unit,
    val viewModel: ManagementViewModel,
    val isNew: Boolean,
    val keepOpen: Boolean
) : ZeroArgAction {
    override fun invoke() {
        val draft = draftState.value
        val callback = onDone
        val error = draft.validationError()
        val allowed = callback
        if (error != null) {
            viewModel._state.update { it.copy(error = error) }
            return
        }
        // Templates and drafts of any kind other than "shift" skip the duplicate check.
        if (!draft.isTemplate && draft.kind == "shift") {
            val shifts: List<GLList> = viewModel._state.value.shifts
            // Another list for the same position on the same day (first 10 chars of the date)
            val exists = shifts.any { listItem ->
                !(listItem.id == draft.draftId) &&
                        listItem.positionId == draft.positionId &&
                        kotlin.text.k_2.S(10, listItem.date) == draft.date
            }
            if (exists) {
                viewModel._state.update { uiState ->
                    uiState.copy(
                        error = r5.b(
                            "На этот день уже есть лист должности",
                            "A list already exists for this date and position"
                        )
                    )
                }
                return
            }
        }
        // The save runs in SaveDraftCoroutine; onDone is forwarded unchanged, so when it fires
        // depends on loadWithCallback.
        viewModel.loadWithCallback(isNew, keepOpen, allowed, SaveDraftCoroutine(draft, viewModel, null))
    }
}
