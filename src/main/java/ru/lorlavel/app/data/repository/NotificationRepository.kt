/*
 * Keeps the notification list, exposed as a StateFlow, and the system tray in step with the
 * server. Messenger stream events, refresh and the jobs all lead into restartSync. restartSync
 * cancels the running sync, fetches the first page, publishes it, then cancels stale tray entries.
 * removeNotification and cancelNotifications edit the list locally and cancel tray entries tagged
 * with the prefix plus the id.
 */
package ru.lorlavel.app.data.repository

import android.app.NotificationManager
import android.content.Context
import app.api.AppApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorlavel.app.ui.messenger.socket.MessengerStream

class NotificationRepository(
    internal val apiService: AppApiService,
    private val messengerStream: MessengerStream,
    internal val appContext: Context,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the stream collectors, and
     * Main.immediate keeps state updates on the main thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val notificationsState = MutableStateFlow(NotificationsState())
    val notificationsFlow = notificationsState.asStateFlow()

    /** The list a logout or a venue switch resets; NotificationCollector writes it as a field. */
    @JvmField
    val _notificationsState: MutableStateFlow<NotificationsState> = notificationsState
    val state: MutableStateFlow<NotificationsState> get() = notificationsState

    init {
        // An event from any of the four streams restarts the sync, so a burst of events collapses
        // into the last restart.
        scope.launch {
            messengerStream.updates.collect { restartSync() }
        }
        scope.launch {
            messengerStream.presence.collect { restartSync() }
        }
        scope.launch {
            messengerStream.deletions.collect { restartSync() }
        }
        scope.launch {
            messengerStream.receipts.collect { restartSync() }
        }
    }

    var syncJob: Job? = null
        private set
    /** The running sync, which a logout cancels. */
    val job: Job? get() = syncJob

    fun restartSync(): Job {
        // Only the newest sync keeps running, because the old one is cancelled before the new one
        // starts.
        syncJob?.cancel()
        return scope.launch {
            val syncStartTime = System.currentTimeMillis()
            val notifications = runCatching { apiService.getPushNotifications(50, 0) }.getOrNull()
            // A sync cancelled during the fetch must not overwrite the newer sync's state.
            ensureActive()
            // When the fetch fails, the old items stay and only isLoaded becomes true.
            if (notifications == null) {
                notificationsState.update { it.copy(isLoaded = true) }
                return@launch
            }
            notificationsState.value = NotificationsState(
                isLoaded = true,
                items = notifications,
            )
            val wireIds = notifications.mapTo(HashSet()) { it.id }
            // This floor is set only for a full page, such as 50 items whose lowest id is 120. A
            // shorter page leaves it null, and then no floor applies.
            val syncLowestId = notifications.takeIf { it.size >= 50 }?.minOf { it.id }
            val systemManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val activeForSync = runCatching { systemManager.activeNotifications }.getOrNull()
                ?: return@launch
            for (active in activeForSync) {
                val tag = active.tag ?: continue
                if (!tag.startsWith(NOTIFICATION_TAG_PREFIX)) continue
                val notificationId = tag.removePrefix(NOTIFICATION_TAG_PREFIX).toIntOrNull()
                    ?: continue
                // Entries posted after the fetch began may be missing from the page, so they are
                // left alone.
                if (active.postTime >= syncStartTime) continue
                if (notificationId in wireIds) continue

                // Уведомления старше загруженной страницы не трогаем
                if (syncLowestId == null || notificationId > syncLowestId) {
                    // With a floor of 120, a notification-130 entry absent from the page is
                    // cancelled, while notification-100 is below the page and stays.
                    systemManager.cancel(tag, active.id)
                }
            }
        }.also { syncJob = it }
    }

    /** Reloads the list in the background (the dashboard's load). */
    fun refresh() {
        restartSync()
    }

    /**
     * Drops the item from the list and cancels its tray entry, which is matched by its tag and id
     * 0.
     */
    fun removeNotification(id: Int) {
        notificationsState.update { state ->
            state.copy(items = state.items.filter { it.id != id })
        }
        (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(NOTIFICATION_TAG_PREFIX + id, 0)
    }

    /**
     * Unlike removeNotification, keeps the items in the list and marks them read, then clears each
     * one's tray entry.
     */
    fun cancelNotifications(ids: Set<Int>) {
        notificationsState.update { s ->
            s.copy(items = s.items.map {
                if (ids.contains(it.id)) it.copy(isRead = true) else it
            })
        }

        ids.forEach { id ->
            val tag = NOTIFICATION_TAG_PREFIX + id
            (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .cancel(tag, 0)
        }
    }

    /** Sends the read-all mark to the server, then reloads the list (InitialLoadJob). */
    suspend fun syncReadStatus() = InitialLoadJob(this).load()

    companion object {
        const val NOTIFICATION_TAG_PREFIX: String = "notification-"

        /** removeNotification for the Java collector. */
        @JvmStatic
        fun removeNotification(repository: NotificationRepository, id: Int) = repository.removeNotification(id)
    }
}
