/*
 * Marks one notification read on the server and handles any failure through the repository instead
 * of rethrowing it.
 */
package ru.lorlavel.app.data.repository

import java.net.HttpURLConnection
import retrofit2.HttpException

internal class DismissNotificationJob(private val repository: NotificationRepository, val id: Int) {

    suspend fun dismiss() {
        runCatching {
            repository.apiService.markNotificationRead(id)
        }.onFailure {
            // A 404 means the server no longer has it, so only the local copy is dropped; any
            // other error triggers a full resync.
            if (it is HttpException && it.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                repository.removeNotification(id)
            } else {
                repository.restartSync()
            }
        }
    }
}
