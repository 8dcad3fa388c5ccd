package ru.lorlavel.app.data.model

/** User in conversation */
data class ConversationUser(
    val id: Int,
    val phone: String? = null,
    val avatarUrl: String? = null,
    val employee: ConversationEmployee? = null,
)
