package ru.lorlavel.app.ui.messenger

/**
 * Plain value holder. Equality and copy cover all five fields.
 */
data class ChatInfo(
    val type: String,
    val createdById: Int,
    val isAdmin: Boolean,
    val isMuted: Boolean,
    val inTopic: Boolean,
) {
    /** In a channel only its admins write, search and manage people. */
    val isReadOnly: Boolean get() = type == "channel" && !isAdmin
}
