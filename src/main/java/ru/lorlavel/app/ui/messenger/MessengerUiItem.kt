package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.data.model.Message

/** A row of the chat list: a date divider or a message; [key] keeps rows apart in the list. */
sealed class MessengerUiItem {
    abstract val key: String
}

data class MessageItem(val message: Message) : MessengerUiItem() {
    override val key: String get() = "m${message.id}"
}
