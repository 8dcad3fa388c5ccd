package ru.lorlavel.app.ui.profile

import android.app.NotificationManager
import java.io.IOException
import java.util.concurrent.CancellationException
import cache.ClearDatabaseAction
import androidx.room.withTransaction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.data.model.UnregisterDeviceRequest
import ru.lorlavel.app.data.model.VerifyGatewayTokenResponse
import ru.lorlavel.app.data.repository.NotificationsState
import ru.lorlavel.app.ui.navigation.DeepLinkParser

/**
 * Switches the app to the chosen server under the session mutex: clears the
 * local state, saves the new server, unregisters the device from the old
 * server and registers it with the new one.
 */
class ServerSwitchAction(
    private val venue: ProfileViewModel2,
    private val chosen: Ref.ObjectRef<ServerInfo>,
    private val result: VerifyGatewayTokenResponse,
    private val fingerprintId: String
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Any?> =

            venue.authRepository.sessionMutex.withLock {
                // Read before baseUrl is overwritten below; it is needed for the rollback and to
                // reach the old server.
                val old = venue.prefs.baseUrlFlow.first()
                val new = "https://${chosen.element.domain}"
                // A null device id skips the unregister step but is still passed to
                // registerDevice.
                val deviceId = venue.prefs.deviceIdFlow.first()

                // Clear the local db, the socket, the notification state,
                // the pending deep link, and set the new base-url.
                venue.venueCache.database.withTransaction(ClearDatabaseAction(0, venue.venueCache))
                venue.socketClient.disconnect()
                venue.notificationRepository.syncJob?.cancel()
                venue.notificationRepository.state.value = NotificationsState()
                DeepLinkParser.setPendingLink(null)
                venue.apiConfig.baseUrl = new
                try {
                    // Persist the server switch, roll the base-url back on
                    // failure.
                    venue.prefs.saveSession(chosen.element.id, new, chosen.element.name, result.user)
                } catch (e: Exception) {
                    venue.apiConfig.baseUrl = old
                    if (old != null) venue.socketClient.connect(old)
                    // Rethrowing ends the switch inside the lock, so unregistering and
                    // registration never run.
                    throw e
                }
                // Detach the device from the old server, best-effort; transient
                // failures get one more try.
                if (deviceId != null && old != null && old != new) {
                    // Built against the old url explicitly, because apiConfig.baseUrl already
                    // points to the new server at this point.
                    val oldApi = venue.createGatewayApi(old)
                    val request = UnregisterDeviceRequest(deviceId)
                    try {
                        oldApi.unregisterDevice(request)
                    } catch (e: Exception) {
                        // Cancellation must propagate, so it is not swallowed like other
                        // best-effort failures.
                        if (e is CancellationException) throw e
                        // Only IOException, HTTP 429 or any 5xx count as transient; a 401 or 404
                        // gets no second try.
                        val transient = e is IOException || (e is HttpException && (e.code() == 429 || e.code() >= 500))
                        if (transient) {
                            runCatching { oldApi.unregisterDevice(request) }
                        }
                    }
                }
                // Cancel notifications left over from the old server.
                venue.context.getSystemService(NotificationManager::class.java)?.cancelAll()
                // Register the device with the new server.
                venue.authRepository.registerDevice(fingerprintId, deviceId)
            }
}
