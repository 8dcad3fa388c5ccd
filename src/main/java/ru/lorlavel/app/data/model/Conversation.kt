package ru.lorlavel.app.data.model

data class Conversation(
    val id: Int,
    val type: String,
    val name: String?,
    val iconEmoji: String?,
    val avatarUrl: String?,
    val createdById: Int,
    val positionId: Int?,
    val participants: List<ConversationParticipant> = emptyList(),
    val messages: List<Message> = emptyList(),
    val topics: List<ConversationTopic> = emptyList(),
    val lastMessageAt: String?,
    val unreadCount: Int = 0,
    val isMuted: Boolean = false,
    val mutedUntil: String?,
    val myRole: String = "member"
) {
    val isSupergroup: Boolean get() = type == "supergroup"
    /** Общий счётчик непрочитанных для отображения в списке чатов.
     *  Для supergroup — сумма по неархивированным топикам; для остальных — conversation.unreadCount. */
    val displayUnreadCount: Int get() = if (isSupergroup)
        topics.filter { !it.isArchived }.sumOf { it.unreadCount ?: 0 }
    else unreadCount
}
