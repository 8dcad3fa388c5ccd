package ru.lorlavel.app.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.repository.DismissNotificationJob
import ru.lorlavel.app.data.repository.NotificationRepository
import ru.lorlavel.app.data.repository.NotificationsState

/** The in-app notifications: the repository's list, read marks and its refresh. */
class NotificationsViewModel(val store: NotificationRepository) : ViewModel() {
    val state: StateFlow<NotificationsState> = store.notificationsFlow

    /** Marks [id] read here at once (and its system notification gone), then on the server. */
    fun markAsRead(id: Int) {
        store.cancelNotifications(setOf(id))
        viewModelScope.launch { DismissNotificationJob(store, id).dismiss() }
    }

    /** Reloads the list from the server and returns when it is in. */
    suspend fun refresh() {
        store.restartSync().join()
    }
}
