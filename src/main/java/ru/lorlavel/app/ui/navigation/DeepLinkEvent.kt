package ru.lorlavel.app.ui.navigation

/**
 * An in-app deep link destination resolved from a parsed link. [messenger] is set only for
 * messenger links.
 */
data class DeepLinkEvent(
    val target: DeepLinkTarget,
    val messenger: MessengerDeepLink? = null,
    val notificationId: Int? = null,
    val taskId: Int? = null,
    val tableId: Int? = null,
    val chatId: Int? = null,
    val chatGuid: String? = null
)
