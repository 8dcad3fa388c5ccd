package ru.lorlavel.app.ui.management

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/** Passes the picked date as an ISO string (UTC) and closes the picker. */
fun confirmDateAction(
    onSelect: (String) -> Unit,
    showPicker: MutableState<Boolean>,
    pickerState: DatePickerState,
): () -> Unit = {
    val millis = pickerState.selectedDateMillis
    if (millis != null) {
        // The picker reports the day as midnight UTC, so converting in UTC keeps the picked day.
        // toString gives yyyy-MM-dd. With no selection, onSelect is skipped but the picker still
        // closes.
        val date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString()
        onSelect(date)
    }
    showPicker.value = false
}

/** Passes the picked date as a [LocalDate] (UTC) and closes the picker. */
fun confirmLocalDateAction(
    onSelect: (LocalDate) -> Unit,
    showPicker: MutableState<Boolean>,
    pickerState: DatePickerState,
): () -> Unit = {
    val millis = pickerState.selectedDateMillis
    if (millis != null) {
        // Converting in UTC keeps the picked day.
        val date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
        onSelect(date)
    }
    showPicker.value = false
}

/**
 * The date picker's confirm button as the lowered dialogs build it: kind 0 hands the picked day on
 * as an ISO string ([confirmDateAction]), kind 1 as a [LocalDate] (the reports' day,
 * [confirmLocalDateAction]); both close the picker ([showPicker]).
 */
class DatePickerConfirmAction(
    private val state: DatePickerState,
    private val onSelect: functions.ContentBlock,
    private val showPicker: androidx.compose.runtime.m0_2,
    private val kind: Int,
) : functions.ZeroArgAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val open = showPicker as MutableState<Boolean>
        if (kind == 0) confirmDateAction({ onSelect.invoke(it) }, open, state)()
        else confirmLocalDateAction({ onSelect.invoke(it) }, open, state)()
        return Unit
    }
}
