/*
 * Handles each text change from an input: the parsed number goes into primary, and while
 * countState holds less than 2, the current period and that number are passed with both flags to
 * owner.setRange.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState

class QuantityInputHandler(private val primary: MutableState<Int?>, private val countState: MutableState<Int?>, private val quantityState: MutableState<ManagementUiState?>, private val owner: ManagementViewModel, private val flag: Boolean, private val enabled: Boolean) : (String) -> Unit {
    override fun invoke(text: String) {
        // Text that is empty or not a whole number, such as "1a", becomes null, and that null is
        // stored and forwarded like a number.
        val integer = text.toIntOrNull()
        primary.value = integer
        if ((countState.value as Int) < 2) {
            val period = (quantityState.value as ManagementUiState).period
            val value = primary.value
            owner.setRange(period, value, flag, enabled)
        }
    }
}
