package ru.lorlavel.app.data.repository

import ru.lorlavel.app.data.model.PushNotification

/**
 * isLoaded separates "not fetched yet" from "fetched and empty".
 */
data class NotificationsState(
    val isLoaded: Boolean = false,
    val items: List<PushNotification> = emptyList(),
) {
    fun countUnread(): Int = items.count { !it.isRead }

    companion object {
        /** copy(items = items) for the Java collector; bit 0 of mask keeps isLoaded as it is. */
        @JvmStatic
        fun copy(state: NotificationsState, items: List<PushNotification>, mask: Int): NotificationsState =
            state.copy(items = items)
    }
}
