package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** The chat's input bar. */
object MessengerInput {
    /**
     * The message being replied to ([replyPreview], when there is one), the people matching a
     * typed mention ([mentionCandidates]; choosing one goes to [onMentionPicked]), then the text
     * field with its two actions and the send button; nothing is sent while [sending] or while the
     * text is blank. [participants] are the chat's other members.
     */
    @JvmStatic
    @Composable
    fun inputBar(
        input: String, sending: Boolean, onInputChange: c4.c_2, onSend: c4.a_2, onFirstAction: c4.a_2, onSecondAction: c4.a_2,
        participants: List<*>, mentionCandidates: List<*>, onMentionPicked: c4.c_2, replyPreview: Any?,
    ) {
        Column(Modifier.fillMaxWidth()) {
            if (replyPreview != null) Text(r5.c("Ответ: %s", "Reply: %s", replyPreview.toString()))
            for (candidate in mentionCandidates) {
                val person = candidate as MentionCandidate
                TextButton(onClick = { onMentionPicked.j(person) }) { Text(person.name) }
            }
            Row(Modifier.fillMaxWidth()) {
                TextButton(onClick = { onFirstAction.a() }) { Text("+") }
                OutlinedTextField(
                    value = input,
                    onValueChange = { onInputChange.j(it) },
                    modifier = Modifier.weight(1f),
                    enabled = !sending,
                    placeholder = { Text(r5.b("Сообщение", "Message")) },
                )
                TextButton(onClick = { onSecondAction.a() }, enabled = !sending && input.isNotBlank()) { Text(r5.b("Позже", "Later")) }
                TextButton(onClick = { onSend.a() }, enabled = !sending && input.isNotBlank()) { Text(r5.b("Отправить", "Send")) }
            }
        }
    }

    @JvmStatic
    fun inputBar(
        input: String, sending: Boolean, onInputChange: c4.c_2, onSend: c4.a_2, onFirstAction: c4.a_2, onSecondAction: c4.a_2,
        participants: List<*>, mentionCandidates: List<*>, onMentionPicked: c4.c_2, replyPreview: Any?, composer: Composer, changed: Int,
    ) = inputBar(input, sending, onInputChange, onSend, onFirstAction, onSecondAction, participants, mentionCandidates, onMentionPicked, replyPreview)
}
