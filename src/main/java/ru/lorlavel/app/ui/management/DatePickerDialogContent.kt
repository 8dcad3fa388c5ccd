/*
 * Renders a Material 3 DatePicker driven by caller-owned state, which holds the picked date.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable

@Composable
fun DatePickerDialogContent(datePickerState: DatePickerState) {
    DatePicker(state = datePickerState)
}
