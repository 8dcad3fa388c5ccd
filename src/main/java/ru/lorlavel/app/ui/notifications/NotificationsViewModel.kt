package ru.lorlavel.app.ui.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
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

    /** "Mark all read" (NavigationCommands 3). */
    fun markAllRead() {
        val repository = store
        // Every notification is marked read locally first, so the list updates before
        // the server sync below.
        repository.state.update { current ->
            current.copy(items = current.items.map { it.copy(isRead = true) })
        }
        val manager = repository.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Remove the app's own status-bar notifications that are now read
        val active = runCatching { manager.activeNotifications }.getOrNull()
        active?.forEach { notification ->
            val tag = notification.tag
            // Only tagged notifications with the "notification-" prefix are cancelled;
            // untagged or differently tagged ones stay.
            if (tag != null && tag.startsWith("notification-")) {
                manager.cancel(tag, notification.id)
            }
        }
        // The sync runs in the repository's scope rather than this view model's.
        repository.scope.launch { repository.syncReadStatus() }
    }
}
