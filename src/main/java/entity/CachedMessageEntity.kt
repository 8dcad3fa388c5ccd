package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A messenger message as the local cache keeps it, one row of cached_messages. The sender is kept
 * only by id, display name and avatar.
 */
@Entity(tableName = "cached_messages")
data class CachedMessageEntity(
    @PrimaryKey val id: Int,
    val conversationId: Int,
    val topicId: Int?,
    val senderId: Int,
    val senderName: String,
    val senderAvatarUrl: String?,
    val content: String,
    val messageType: String,
    val createdAt: String,
)
