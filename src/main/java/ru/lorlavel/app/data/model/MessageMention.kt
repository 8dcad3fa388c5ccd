/*
 * Marks a mentioned user id with an offset and a length, all defaulting to zero.
 */
package ru.lorlavel.app.data.model

data class MessageMention(
    val userId: Int = 0,
    val offset: Int = 0,
    val length: Int = 0,
)
