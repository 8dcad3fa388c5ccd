package ru.lorlavel.app.data.model

/** Conversation topic */
data class ConversationTopic(
    val id: Int,
    val conversationId: Int,
    val name: String,
    val iconEmoji: String?,
    val order: Int,
    val isArchived: Boolean,
    val lastMessageAt: String?,
    val unreadCount: Int? = null,
    val isMuted: Boolean? = null,
    val mutedUntil: String? = null,
)
