/*
 * Holds the confirm-button labels as two composable lambdas, each one Text in the button's
 * RowScope, created once with the object and shared by every picker that shows them.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** Confirm-button labels of the send-time date and time pickers. */
object SchedulePickerLabels {
    @JvmField
    val dateConfirmLabel: @Composable RowScope.() -> Unit = { Text(r5.b("Далее", "Next")) }

    @JvmField
    val timeConfirmLabel: @Composable RowScope.() -> Unit = { Text(r5.b("Готово", "Done")) }
}
