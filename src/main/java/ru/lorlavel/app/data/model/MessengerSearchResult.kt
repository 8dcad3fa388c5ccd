package ru.lorlavel.app.data.model

// ─── Search ───

data class MessengerSearchResult(
    val id: Int,
    val conversationId: Int,
    val conversationType: String? = null,
    val conversationName: String? = null,
    val topicId: Int? = null,
    val topicName: String? = null,
    val sender: MessageSender? = null,
    val messageType: String? = null,
    val createdAt: String? = null,
    val snippet: String? = null,
    val highlights: List<List<Int>>? = null,
    val fuzzy: Boolean = false,
)
