package ru.lorlavel.app.ui.messenger.socket

/**
 * Every parameter has a default, so Gson builds through the no-arg constructor and missing fields
 * keep these values.
 */
data class UnreadSnapshot(
    val total: Int = 0,
    val conversations: List<ConversationUnread> = emptyList(),
) {
    data class ConversationUnread(
        val id: Int,
        val unreadCount: Int,
        val topics: List<TopicUnread> = emptyList(),
    )

    data class TopicUnread(
        val id: Int,
        val unreadCount: Int,
    )
}
