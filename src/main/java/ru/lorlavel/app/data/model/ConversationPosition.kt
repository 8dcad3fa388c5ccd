package ru.lorlavel.app.data.model

/** Position details in conversation user */
data class ConversationPosition(
    val name: String? = null,
)
