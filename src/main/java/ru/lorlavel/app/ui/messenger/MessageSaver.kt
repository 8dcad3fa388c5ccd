/*
 * Converts messages to and from cached rows and writes them through the DAO. MessageSaver inserts
 * the rows, upsertAll passes one conversation's rows on, and the message property rebuilds a
 * Message from a row. The round trip loses data: metadata and reportSubmissionId come back null.
 * The stored sender name also returns as the employee name, whether it first came from the
 * employee name, the phone or the fallback.
 */
package ru.lorlavel.app.ui.messenger

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import dao.CachedMessageDao
import entity.CachedMessageEntity
import ru.lorlavel.app.data.model.ConversationEmployee
import ru.lorlavel.app.data.model.Message
import ru.lorlavel.app.data.model.MessageSender

// Сохраняет список сообщений в кэш; ошибки сохранения игнорируются.
@Suppress("FunctionName")
suspend fun MessageSaver(
    viewModel: MessengerViewModel2,
    messages: List<Message>,
) {
    runCatching {
        viewModel.cachedMessageDao.insertMessages(messages.map { it.toEntity() })
    }
}

/**
 * The sender name falls back from the employee name to the phone to a fixed default. Null content
 * and createdAt become empty strings, and a null message type becomes "text".
 */
private fun Message.toEntity(): CachedMessageEntity = CachedMessageEntity(
    id = id,
    conversationId = conversationId,
    topicId = topicId,
    senderId = senderId,
    senderName = sender?.employee?.name ?: sender?.phone ?: r5.b("Пользователь", "User"),
    senderAvatarUrl = sender?.avatarUrl,
    content = content.orEmpty(),
    messageType = messageType ?: "text",
    createdAt = createdAt.orEmpty(),
)

/**
 * Replaces the conversation's cached messages with [messages].
 */
suspend fun CachedMessageDao.upsertAll(conversationId: Int, messages: List<Message>) =
    upsertAll(conversationId, messages.map { it.toEntity() })

/**
 * The cached row as a message again; the display name comes back as the sender's employee name.
 */
val CachedMessageEntity.message: Message
    get() = Message(
        id = id,
        conversationId = conversationId,
        topicId = topicId,
        senderId = senderId,
        content = content,
        messageType = messageType,
        metadata = null,
        reportSubmissionId = null,
        createdAt = createdAt,
        sender = MessageSender(id = senderId, avatarUrl = senderAvatarUrl, employee = ConversationEmployee(senderId, senderName)),
    )
