package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState

/**
 * A go-list administration picker's choice (the option key, "" for none): kind 4 sets the
 * cooking-place filter, kind 7 the draft's position. A key that is not a number clears it.
 */
class SelectionChangeHandler(private val kind: Int, private val state: MutableState<*>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(key: String) {
        when (kind) {
            4 -> (state as MutableState<Int?>).value = key.toIntOrNull()
            else -> (state as MutableState<GLDraft>).value = (state.value as GLDraft).copy(positionId = key.toIntOrNull())
        }
    }
}
