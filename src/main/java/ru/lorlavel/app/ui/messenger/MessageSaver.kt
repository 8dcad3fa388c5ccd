package ru.lorlavel.app.ui.messenger

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import entity.CachedMessageEntity
import ru.lorlavel.app.data.model.Message

// Сохраняет список сообщений в кэш; ошибки сохранения игнорируются.
@Suppress("FunctionName")
suspend fun MessageSaver(
    viewModel: MessengerViewModel,
    messages: List<Message>,
) {
    // Any failure from the insert is dropped, so caching never reaches the caller.
    runCatching {
        viewModel.cachedMessageDao.insertMessages(messages.map { it.toEntity() })
    }
}

/**
 * Sender name falls back from employee name to phone to a default label.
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
