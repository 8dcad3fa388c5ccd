package ru.lorlavel.app.ui.messenger

/**
 * Plain value holder. Equality and copy cover all five fields.
 */
data class ChatInfo(
    val type: String,
    val createdById: Int,
    val isAdmin: Boolean,
    val isMuted: Boolean,
    val inTopic: Boolean,
)
