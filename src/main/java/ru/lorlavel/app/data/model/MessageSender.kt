/*
 * Identifies a message sender by a required id, with phone, avatar and employee optional.
 */
package ru.lorlavel.app.data.model

data class MessageSender(
    val id: Int,
    val phone: String? = null,
    val avatarUrl: String? = null,
    val employee: ConversationEmployee? = null,
)
