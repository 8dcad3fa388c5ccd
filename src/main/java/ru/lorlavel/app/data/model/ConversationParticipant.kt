package ru.lorlavel.app.data.model

data class ConversationParticipant(
    val id: Int,
    val userId: Int,
    val role: String = "member",
    val isActive: Boolean = true,
    val unreadCount: Int = 0,
    val isMuted: Boolean = false,
    val lastReadAt: String?,
    val user: ConversationUser? = null
)
