package ru.lorlavel.app.ui.messenger

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.e6
import ru.lorlavel.app.data.model.Conversation

/** A chat in the conversation list; a tap opens it through [onOpen]. */
@Composable
fun ConversationRow(conversation: Conversation, onOpen: (Conversation) -> Unit) {
    e6.a(conversation, null, null, { onOpen(conversation) }, {})
}
