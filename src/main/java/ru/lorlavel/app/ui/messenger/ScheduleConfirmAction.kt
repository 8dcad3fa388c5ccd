/*
 * Checks an edit to a scheduled message when it is confirmed and reports the outcome through
 * callbacks. Empty text is rejected unless the message is an image, and a picked time not after
 * now is also rejected; both cases set errorState. Otherwise onReschedule gets only the changed
 * fields, with null for unchanged ones, and onNoChange runs when nothing differs.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.ScheduledMessage

class ScheduleConfirmAction(
    val scheduledAt: Long,
    val pickerState: MutableLongState,
    val textState: MutableState<String>,
    val errorState: MutableState<String?>,
    val onNoChange: () -> Unit,
    val onReschedule: (String?, Long?) -> Unit,
    val scheduledMessage: ScheduledMessage,
) : () -> Unit {
    override fun invoke() {
        val newText = textState.value.trim()
        when {
            !scheduledMessage.isImage && newText.isEmpty() -> errorState.value =
                r5.b("Текст сообщения не может быть пустым", "The message text cannot be empty")

            pickerState.longValue <= System.currentTimeMillis() -> errorState.value =
                r5.b("Это время уже прошло — выберите время позже", "That time has already passed — pick a later one")

            else -> {
                val editedText = newText.takeIf { it != scheduledMessage.text.trim() }
                // A failed message passes its time even when the time is unchanged, so it is still
                // rescheduled.
                val editedAt = pickerState.longValue.takeIf { it != scheduledAt || scheduledMessage.failedAt != null }
                if (editedText == null && editedAt == null) {
                    onNoChange()
                } else {
                    onReschedule(editedText, editedAt)
                }
            }
        }
    }
}
