/*
 * Plain data holder for one push notification, its optional link and read flag.
 */
package ru.lorlavel.app.data.model

data class PushNotification(
    val id: Int,
    val title: String,
    val message: String,
    val link: String?,
    val isRead: Boolean,
    val createdAt: String
)
