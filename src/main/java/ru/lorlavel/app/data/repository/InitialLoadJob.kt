/*
 * Sends the server's mark-all-read, ignoring whether it fails, and then always restarts the sync.
 */
package ru.lorlavel.app.data.repository

internal class InitialLoadJob(private val repository: NotificationRepository) {

    suspend fun load() {
        runCatching { repository.apiService.markAllPushRead() }
        repository.restartSync()
    }
}
