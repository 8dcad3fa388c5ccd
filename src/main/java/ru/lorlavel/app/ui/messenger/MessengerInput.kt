package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.start
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ScreenContentLambda
import ru.lorlavel.app.ui.dashboard.MessengerComposable

/** The chat's input bar. */
object MessengerInput {
    /**
     * The message being replied to ([replyPreview], when there is one), the people of
     * [mentionCandidates] matching the "@" word being typed (a pick, [ScreenContentLambda] kind 9,
     * puts their mention in the text and goes to [onMentionPicked]), then the text field with the
     * photo ([onFirstAction]) and schedule ([onSecondAction]) actions and the send button; nothing
     * is sent while [sending] or while the text is blank. [participants] are the chat's other members.
     */
    @JvmStatic
    @Composable
    fun inputBar(
        input: String, sending: Boolean, onInputChange: c4.c_2, onSend: c4.a_2, onFirstAction: c4.a_2, onSecondAction: c4.a_2,
        participants: List<*>, mentionCandidates: List<*>, onMentionPicked: c4.c_2, replyPreview: Any?,
    ) {
        // The field's text and cursor; the chat's text (cleared after a send) flows back into it.
        val field = remember { mutableStateOf(TextFieldValue(input, TextRange(input.length, input.length))) }
        LaunchedEffect(input) { syncTextFieldContinuation(input, field) }
        val query = MentionTextUtils.activeQuery(field.value.text, field.value.selection.start)
        Column(Modifier.fillMaxWidth()) {
            if (replyPreview != null) Text(r5.c("Ответ: %s", "Reply: %s", replyPreview.toString()))
            if (query != null && mentionCandidates.isNotEmpty()) {
                // Slots first, fourth, second, third: the typed query, the pick callback, the field, the text callback.
                val pick = ScreenContentLambda(query, onMentionPicked, field as Any?, onInputChange, 9)
                MessengerComposable(query.query, mentionCandidates, object : functions.Consumer {
                    override fun invoke(p1: Any?): Any? = pick(p1)
                }, 0, 2).invoke(currentComposer, 0)
            }
            Row(Modifier.fillMaxWidth()) {
                TextButton(onClick = { onFirstAction.a() }, enabled = !sending) { Text(r5.b("Фото", "Photo")) }
                OutlinedTextField(
                    value = field.value.text,
                    onValueChange = {
                        field.value = TextFieldValue(it, TextRange(it.length, it.length))
                        onInputChange.j(it)
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !sending,
                    placeholder = { Text(r5.b("Сообщение", "Message")) },
                )
                TextButton(onClick = { onSecondAction.a() }, enabled = input.isNotBlank()) { Text(r5.b("Запланировать", "Schedule")) }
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
