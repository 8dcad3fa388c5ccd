package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Instant
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.ui.messenger.ScheduleTimeUtils

/** Rows of the messenger's sheets. */
object h6 {
    /** A scheduled message: its text (or "Фото"), when it goes or why it failed, and its actions. */
    @JvmStatic
    @Composable
    fun f(message: ScheduledMessage, onSend: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(message.text.ifEmpty { if (message.isImage) r5.b("Фото", "Photo") else "" })
            val at = runCatching { ScheduleTimeUtils.formatScheduledTime(Instant.parse(message.scheduledAt).toEpochMilli()) }.getOrDefault(message.scheduledAt)
            Text(
                if (message.failedAt != null) r5.b("Не отправлено", "Not sent") + (message.failReason?.let { ": $it" } ?: "")
                else r5.c("Отправится %s", "Goes %s", at),
            )
            Row {
                TextButton(onClick = onSend) { Text(r5.b("Отправить сейчас", "Send now")) }
                TextButton(onClick = onEdit) { Text(r5.b("Изменить", "Edit")) }
                TextButton(onClick = onDelete) { Text(r5.b("Удалить", "Delete")) }
            }
        }
    }
}
