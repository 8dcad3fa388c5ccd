/*
 * Wraps one of three template actions as a no-argument callback. The constructor's parameter order
 * picks the action and stores it in [mode]. Invoking the callback writes into the two given
 * states: [templateState] gets the template or false, and [draftState] gets a draft from
 * ManagementViewModel.mapTemplate or an id-and-source pair.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.GLTemplate

class TemplateStateUpdater2 : () -> Unit {
    /**
     * Holds 0, 1 or 2, fixed by whichever constructor ran. invoke handles any value other than 0
     * or 1 as mode 2.
     */
    val mode: Int
    val template: GLTemplate
    val templateState: MutableState<Any?>
    val draftState: MutableState<Any?>

    constructor(
        template: GLTemplate,
        templateState: MutableState<Any?>,
        draftState: MutableState<Any?>
    ) {
        mode = 2
        this.template = template
        this.templateState = templateState
        this.draftState = draftState
    }

    /**
     * This constructor and the next take the same parameter types in a different order. Template
     * first selects mode 0, and view model first selects mode 1.
     */
    constructor(
        template: GLTemplate,
        viewModel: ManagementViewModel,
        templateState: MutableState<Any?>,
        draftState: MutableState<Any?>
    ) {
        mode = 0
        this.template = template
        this.templateState = templateState
        this.draftState = draftState
    }

    constructor(
        viewModel: ManagementViewModel,
        template: GLTemplate,
        templateState: MutableState<Any?>,
        draftState: MutableState<Any?>
    ) {
        mode = 1
        this.template = template
        this.templateState = templateState
        this.draftState = draftState
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                // Non-period templates are opened directly; period templates become a new draft
                if (template.kind != "period") {
                    templateState.value = template
                } else {
                    // For kind "period", templateState is left as it was and only the draft is
                    // set, from the mapped template copied with the two shown arguments.
                    draftState.value = ManagementViewModel.mapTemplate(template).copy(null, false)
                }
            }
            1 -> {
                // Clears templateState to false before setting the draft. Mode 2 does the same but
                // stores only the template id tagged "templates".
                templateState.value = false
                draftState.value = ManagementViewModel.mapTemplate(template)
            }
            else -> {
                templateState.value = false
                draftState.value = Pair(template.id, "templates")
            }
        }
    }
}
