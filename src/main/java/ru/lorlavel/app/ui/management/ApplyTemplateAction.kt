package ru.lorlavel.app.ui.management

import ru.lorlavel.app.data.model.GLTemplate

/**
 * The template card's apply button: marks [template] as the one being applied and opens the
 * editor on a new go-list drafted from it (the template's rows and rules, today's date).
 */
class ApplyTemplateAction(
    private val template: GLTemplate,
    private val viewModel: ManagementViewModel,
    private val applyState: androidx.compose.runtime.m0_2,
    private val editState: androidx.compose.runtime.m0_2,
) : () -> Unit {
    override fun invoke() {
        applyState.value = template
        editState.value = ManagementViewModel.mapTemplate(template).copy(draftId = null, isTemplate = false)
    }
}
