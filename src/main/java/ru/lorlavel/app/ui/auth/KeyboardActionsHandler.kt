package ru.lorlavel.app.ui.auth

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Action 0 moves focus to the next field below; any other action clears focus.
 */
internal class KeyboardActionsHandler(
    private val focusManager: FocusManager,
    private val action: Int,
) : (Any?) -> Unit {
    /**
     * The scope argument is ignored, so only the action chosen at construction decides the focus
     * change.
     */
    override fun invoke(scope: Any?) {
        when (action) {
            0 -> focusManager.moveFocus(FocusDirection.Down)
            else -> focusManager.clearFocus()
        }
    }
}
