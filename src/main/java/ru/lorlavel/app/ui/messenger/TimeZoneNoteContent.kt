/*
 * Returns a composable time picker bound to the caller's TimePickerState, so the chosen hour and
 * minute are read from that state, not returned. Any nonzero variant stacks the picker over a
 * muted note in a centered column with 8 dp gaps.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import app.theme.ThemeColors

/** variant: 0 = the time picker alone, otherwise the picker with a note on the venue's time zone */
@OptIn(ExperimentalMaterial3Api::class)
internal fun timeZoneNoteContent(state: TimePickerState, variant: Int): @Composable () -> Unit = {
    if (variant == 0) {
        TimePicker(state = state)
    } else {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Uses the same caller-owned state as the plain branch, so the selected time does not
            // depend on which variant is shown.
            TimePicker(state = state)
            val note = r5.b(
                "\u0412\u0440\u0435\u043c\u044f \u0443\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043f\u043e \u0447\u0430\u0441\u043e\u0432\u043e\u043c\u0443 \u043f\u043e\u044f\u0441\u0443 \u0437\u0430\u0432\u0435\u0434\u0435\u043d\u0438\u044f",
                "Time is in the venue's time zone"
            )
            // The note is followed by the zone id in parentheses, so a Europe/Moscow zone adds
            // "(Europe/Moscow)" after it.
            Text(
                text = "$note (${TaskTimeUtils.getTimeZone().id})",
                color = ThemeColors.TextMuted,
                fontSize = V6.b(12)
            )
        }
    }
}
