package ru.lorlavel.app.data.model

data class ConversationEmployee(
    val id: Int,
    val name: String? = null,
    val position: ConversationPosition? = null
)
