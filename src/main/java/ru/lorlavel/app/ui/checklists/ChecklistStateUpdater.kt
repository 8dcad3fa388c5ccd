package ru.lorlavel.app.ui.checklists

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: stores the typed [text] and clears the field's [error]; [kind] is the call site's. */
class ChecklistStateUpdater(val text: MutableState<String>, val error: MutableState<String?>, val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
        error.value = null
    }
}
