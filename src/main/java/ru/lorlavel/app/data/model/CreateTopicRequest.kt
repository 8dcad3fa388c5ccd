package ru.lorlavel.app.data.model

// ---------- TOPIC MODELS ----------

data class CreateTopicRequest(
    val conversationId: Int,
    val name: String,
    val iconEmoji: String?
)
