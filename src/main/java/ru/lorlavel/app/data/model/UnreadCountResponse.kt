/*
 * Carries a single unread count, which defaults to zero when it is not given.
 */
package ru.lorlavel.app.data.model

data class UnreadCountResponse(val unreadCount: Int = 0)
