package ru.lorlavel.app.data.model

// Request: Create Conversation
data class CreateConversationRequest(
    val type: String,
    val participantIds: List<Int>,
    val name: String? = null,
    val positionId: Int? = null,
)
