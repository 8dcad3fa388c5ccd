package ru.lorlavel.app.ui.messenger

/**
 * Кандидат для упоминания (@) в сообщении.
 */
data class MentionCandidate(
    val userId: Int,
    val name: String,
    val position: String?,
    val avatarUrl: String?,
)
