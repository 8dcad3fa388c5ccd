/*
 * Builds the pieces of the messenger's scheduled messages and its send-time picker. e shows the
 * list in a ModalBottomSheet, draws each entry with f, and keeps the message being edited in its
 * own state to open an edit dialog; d is a separate form of that dialog. a turns an
 * epoch-millisecond time into picker state in the zone from TaskTimeUtils, and turns the picks
 * back into milliseconds on Set; g names that zone. c lists the reasons people are away. The
 * overloads taking a Composer and changed forward to the composable versions, casting untyped
 * callbacks.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.W8
import androidx.compose.material3.Z2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneOffset
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.data.model.UnavailabilityReason
import ru.lorlavel.app.ui.messenger.ScheduleTimeUtils
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

/** Rows of the messenger's sheets. */
object h6 {
    /** Editing a scheduled [message]'s text: saving hands the new text on with no new time (the time stays). */
    @JvmStatic
    fun d(message: ScheduledMessage, onSave: c4.e_2, onDismiss: c4.a_2, composer: Composer, changed: Int) {
        // Keyed on message, the edit text starts again from message.text when a different message
        // is passed, but keeps typed text across recompositions for the same one.
        val text = androidx.compose.runtime.remember(message) { androidx.compose.runtime.mutableStateOf(message.text) }
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss.a() },
            confirmButton = { TextButton(onClick = { onSave.h(text.value, null) }) { Text(r5.b("Сохранить", "Save")) } },
            dismissButton = { TextButton(onClick = { onDismiss.a() }) { Text(r5.b("Отмена", "Cancel")) } },
            text = { androidx.compose.material3.OutlinedTextField(text.value, { text.value = it }) },
        )
    }

    /** The dashboard's team-today card: people. */
    @JvmStatic
    fun h(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("Filled.Groups")

    @JvmStatic
    fun f(message: ScheduledMessage, onSend: () -> Any?, onEdit: () -> Any?, onDelete: () -> Any?, composer: Composer, changed: Int) =
        f(message, { onSend() }, { onEdit() }, { onDelete() })

    /** A scheduled message: its text (or "Фото"), when it goes or why it failed, and its actions. */
    @JvmStatic
    @Composable
    fun f(message: ScheduledMessage, onSend: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // Empty text falls back to the photo label for images and to an empty line otherwise.
            Text(message.text.ifEmpty { if (message.isImage) r5.b("Фото", "Photo") else "" })
            // scheduledAt is parsed as an ISO-8601 instant; if Instant.parse or the formatting
            // throws, the raw string is shown instead.
            val at = runCatching { ScheduleTimeUtils.formatScheduledTime(Instant.parse(message.scheduledAt).toEpochMilli()) }.getOrDefault(message.scheduledAt)
            // A failure takes precedence over the planned time: with failedAt set, the row shows
            // the not-sent label plus ": reason" when failReason exists, and the send time is not
            // shown.
            Text(
                if (message.failedAt != null) r5.b("Не отправлено", "Not sent") + (message.failReason?.let { ": $it" } ?: "")
                else r5.c("Отправится %s", "Goes %s", at),
            )
            // The three buttons only run the callbacks they were given.
            Row {
                TextButton(onClick = onSend) { Text(r5.b("Отправить сейчас", "Send now")) }
                TextButton(onClick = onEdit) { Text(r5.b("Изменить", "Edit")) }
                TextButton(onClick = onDelete) { Text(r5.b("Удалить", "Delete")) }
            }
        }
    }

    /**
     * The send-time picker: the time set now, a day and a time of day to pick (in the venue's
     * zone), and "Set" handing the picked moment, in epoch milliseconds, to [onTimeChange].
     */
    @JvmStatic
    @Composable
    fun a(millis: Long, onTimeChange: (Long) -> Any?) {
        // The same venue zone splits millis into a day and a time here and joins the picked values
        // back together on Set.
        val zone = TaskTimeUtils.getTimeZone()
        val at = Instant.ofEpochMilli(millis).atZone(zone)
        // The date is re-expressed as UTC midnight of the venue-local day. In a UTC+3 zone, 01:30
        // local falls on the previous day in UTC; reading millis directly as UTC would give that
        // previous day, while this keeps the local one. Keyed on millis, both picker states are
        // rebuilt when a new time comes in, and unsaved picks are dropped.
        val day = remember(millis) { Z2_2(at.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) }
        // The hour and minute are taken in the venue zone, not the device's.
        val time = remember(millis) { W8(at.hour, at.minute) }
        Column(Modifier.fillMaxWidth()) {
            // The header shows the time currently set, not the one being picked.
            Text(ScheduleTimeUtils.formatScheduledTime(millis))
            DatePicker(day)
            TimePicker(time)
            // On Set, the value from day.b() is read back as a UTC date, mirroring how it was
            // built, and the original date is kept when it is null. That date is joined with
            // time.f() and time.e.d() into a local time in the venue zone and converted to epoch
            // milliseconds; a time that falls in a daylight-saving gap is moved forward by atZone.
            TextButton(onClick = {
                val date = day.b()?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() } ?: at.toLocalDate()
                onTimeChange(date.atTime(time.f(), time.e.d()).atZone(zone).toInstant().toEpochMilli())
            }) { Text(r5.b("Установить", "Set")) }
        }
    }

    /**
     * Forwards to a, casting the untyped callback so it receives each picked time.
     */
    @JvmStatic
    fun a(millis: Long, onTimeChange: Any?, composer: Composer, changed: Int) =
        a(millis) { (onTimeChange as (Any?) -> Any?)(it) }

    /** Why the chat's people can't answer now (each reason once), with "OK" closing it through [onDismiss]. */
    @JvmStatic
    @Composable
    fun c(notices: List<UnavailabilityReason>, onDismiss: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // distinct() drops repeats, so two people away for the same reason give one line;
            // lines keep the order of first appearance.
            for (reason in notices.distinct()) {
                Text(
                    when (reason) {
                        UnavailabilityReason.PERSONAL -> r5.b("Не на связи: личные дела", "Away: personal matters")
                        UnavailabilityReason.STUDY -> r5.b("Не на связи: учёба", "Away: studies")
                        UnavailabilityReason.SICK -> r5.b("Не на связи: болезнь", "Away: sick")
                        UnavailabilityReason.VACATION -> r5.b("Не на связи: отпуск", "Away: vacation")
                        UnavailabilityReason.SECOND_JOB -> r5.b("Не на связи: вторая работа", "Away: second job")
                        // OTHER gets the plain away label with no reason attached.
                        UnavailabilityReason.OTHER -> r5.b("Не на связи", "Away")
                    },
                )
            }
            // OK only calls onDismiss; the notices list belongs to the caller.
            TextButton(onClick = onDismiss) { Text(r5.b("Понятно", "OK")) }
        }
    }

    /**
     * Each element is cast to UnavailabilityReason, so a list holding anything else throws
     * ClassCastException here.
     */
    @JvmStatic
    fun c(notices: List<*>, onDismiss: Any?, composer: Composer, changed: Int) =
        c(notices.map { it as UnavailabilityReason }) { (onDismiss as () -> Any?)() }

    /** The note under the send-time picker: times are in the venue's zone, named in brackets. */
    @JvmStatic
    @Composable
    fun g() {
        // The zone id is appended in brackets, for example " (Europe/Moscow)".
        Text(r5.b("Время указывается по часовому поясу заведения", "Time is in the venue's time zone") + " (${TaskTimeUtils.getTimeZone().id})")
    }

    /**
     * Forwards to g; changed and composer are not used.
     */
    @JvmStatic
    fun g(changed: Int, composer: Composer? = null) = g()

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
        // Unkeyed, so the message being edited survives recomposition; null means no dialog is
        // shown.
        val editing = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<ScheduledMessage?>(null) }
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss) {
            Text(r5.b("Запланированные сообщения", "Scheduled messages"), Modifier.padding(16.dp))
            // An empty list shows a single notice line under the title.
            if (items.isEmpty()) Text(r5.b("Нет запланированных сообщений", "No scheduled messages"), Modifier.padding(16.dp))
            // Edit only records the item; the dialog below appears on the next composition because
            // editing.value changed.
            items.forEach { item -> f(item, { onSend(item) }, { editing.value = item }, { onDelete(item) }) }
        }
        // The edit dialog sits outside the sheet's content and shows while editing is non-null;
        // every way of closing it sets editing back to null.
        editing.value?.let { item ->
            val text = androidx.compose.runtime.remember(item) { androidx.compose.runtime.mutableStateOf(item.text) }
            // Save hands onEdit the item, the typed text and null for the time, then closes the
            // dialog; Cancel and dismissing close it without calling onEdit.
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

    /**
     * Forwards to e above; composer and changed are not used.
     */
    @JvmStatic
    fun e(
        items: List<ScheduledMessage>, onSend: (ScheduledMessage) -> Unit, onEdit: (ScheduledMessage, String, Long?) -> Unit,
        onDelete: (ScheduledMessage) -> Unit, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = e(items, onSend, onEdit, onDelete, onDismiss)
}
