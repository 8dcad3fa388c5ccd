/*
 * Opens the editor once, after loading finishes, with a draft for the requested position, seeded
 * from a matching template when one exists.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun ManagementViewModel.initialEditorSetup(
    canEdit: Boolean, initialPositionId: Int?, initialTemplateId: Int?,
    state: State<GLAdminState>, initialEditorOpened: MutableState<Boolean>, draft: MutableState<GLDraft?>
) {
    // The flag is set before the draft so later calls skip this block.
    if (!state.value.loading && canEdit && initialPositionId != null && !initialEditorOpened.value) {
        initialEditorOpened.value = true
        // A null template id matches nothing, so the plain draft is used.
        val template = state.value.templates.firstOrNull { tpl ->
            initialTemplateId != null && tpl.id == initialTemplateId
        }
        // Clearing draftId and isTemplate turns the template copy into a new, non-template draft.
        draft.value = template?.let { ManagementViewModel.mapTemplate(it).copy(draftId = null, isTemplate = false, positionId = initialPositionId) }
            ?: GLDraft(positionId = initialPositionId)
    }
}
