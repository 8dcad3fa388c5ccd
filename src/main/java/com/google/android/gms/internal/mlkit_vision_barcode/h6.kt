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

    /**
     * The chat's scheduled messages in a sheet, each row with its actions; "Изменить" opens the
     * text in a dialog, and saving hands the new text on with no new time (the time stays).
     */
    @JvmStatic
    @Composable
    fun e(
        items: List<ScheduledMessage>, onSend: (ScheduledMessage) -> Unit, onEdit: (ScheduledMessage, String, Long?) -> Unit,
        onDelete: (ScheduledMessage) -> Unit, onDismiss: () -> Unit,
    ) {
        val editing = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<ScheduledMessage?>(null) }
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss) {
            Text(r5.b("Запланированные сообщения", "Scheduled messages"), Modifier.padding(16.dp))
            if (items.isEmpty()) Text(r5.b("Нет запланированных сообщений", "No scheduled messages"), Modifier.padding(16.dp))
            items.forEach { item -> f(item, { onSend(item) }, { editing.value = item }, { onDelete(item) }) }
        }
        editing.value?.let { item ->
            val text = androidx.compose.runtime.remember(item) { androidx.compose.runtime.mutableStateOf(item.text) }
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { editing.value = null },
                confirmButton = {
                    TextButton(onClick = { onEdit(item, text.value, null); editing.value = null }) { Text(r5.b("Сохранить", "Save")) }
                },
                dismissButton = { TextButton(onClick = { editing.value = null }) { Text(r5.b("Отмена", "Cancel")) } },
                text = { androidx.compose.material3.OutlinedTextField(text.value, { text.value = it }) },
            )
        }
    }

    @JvmStatic
    fun e(
        items: List<ScheduledMessage>, onSend: (ScheduledMessage) -> Unit, onEdit: (ScheduledMessage, String, Long?) -> Unit,
        onDelete: (ScheduledMessage) -> Unit, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = e(items, onSend, onEdit, onDelete, onDismiss)
}
