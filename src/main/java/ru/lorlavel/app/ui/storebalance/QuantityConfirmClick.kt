package ru.lorlavel.app.ui.storebalance

import androidx.compose.ui.focus.FocusManager

/** The add-to-cart sheet's confirm: the keyboard closes, then [count] units go to [onConfirm]. */
internal class QuantityConfirmClick(
    private val focusManager: FocusManager,
    private val onConfirm: (Int) -> Unit,
    private val count: Int,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        onConfirm(count)
    }
}
