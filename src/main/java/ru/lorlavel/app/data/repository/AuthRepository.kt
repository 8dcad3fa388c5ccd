/*
 * Handles sign-in, session upkeep and sign-out against a gateway that lists a user's servers.
 * checkServers checks the credentials and stores the servers it gets back. loginToServer then
 * takes one ServerInfo, points the shared ApiConfig base URL at that server, saves the session and
 * registers the device with its push token. keepSessionAlive and logout later re-register the
 * device or tear the session down while holding sessionMutex, which also guards the last
 * registered server and token pair used to avoid repeat registrations. Methods returning Result
 * catch failures with runCatching instead of throwing.
 */
package ru.lorlavel.app.data.repository

import android.os.Build
import android.os.SystemClock
import androidx.datastore.preferences.core.edit
import app.api.AuthApiService
import app.api.CentralAuthApiService
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.firebase.messaging.FirebaseMessaging
import dao.CachedMessageDao
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.network.ApiConfig
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.local.preferences.dataStore
import ru.lorlavel.app.data.model.CheckServersRequest
import ru.lorlavel.app.data.model.GatewayDeviceInfo
import ru.lorlavel.app.data.model.LoginResult
import ru.lorlavel.app.data.model.RegisterDeviceRequest
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.data.model.UnregisterDeviceRequest
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.data.model.VerifyGatewayTokenRequest
import ru.lorlavel.app.ui.messenger.socket.MessengerStream

class AuthRepository(
    private val gatewayApi: CentralAuthApiService,
    private val authApi: AuthApiService,
    private val userPreferences: UserPreferencesStore,
    private val cookieJar: PersistentCookieJar,
    private val localDatabase: CachedMessageDao,
    private val baseUrlHolder: ApiConfig,
    private val messengerStream: MessengerStream
) {
    /**
     * Server URL and push token of the last registration that carried a token. ensureServerSession
     * skips re-registering while both still match, and logout resets it.
     */
    private var lastCredentials: Pair<String, String>? = null
    /**
     * SystemClock.elapsedRealtime() in milliseconds at the moment lastCredentials was set, so
     * wall-clock changes do not affect the hourly window.
     */
    private var lastCredentialsCheckTime: Long = 0L
    /**
     * Kotlin's Mutex is not reentrant, so code already holding it calls registerDevice directly
     * rather than ensureDeviceRegistered.
     */
    val sessionMutex = Mutex()

    // A Result return would mangle the JVM name; the Java step continuations call these plain names.
    @JvmName("checkServers")
    suspend fun checkServers(login: String, password: String): Result<List<ServerInfo>> = runCatching {
        val response = gatewayApi.checkServers(CheckServersRequest(login, password))

        // A false success flag becomes an exception, which runCatching returns as a failed Result.
        if (!response.success) {
            throw Exception(r5.b("Неверный телефон или пароль", "Invalid phone number or password"))
        }

        if (response.servers.isEmpty()) {
            throw Exception(
                r5.b(
                    "Пользователь не найден ни на одном из серверов",
                    "User not found on any server"
                )
            )
        }

        userPreferences.saveServers(response.servers)

        response.servers
    }

    @JvmName("loginToServer")
    suspend fun loginToServer(info: ServerInfo, deviceId: String): Result<LoginResult> = runCatching {
        val previousBaseUrl = baseUrlHolder.baseUrl
        val fullUrl = "https://${info.domain}"

        // The holder is switched before the verify call so the request reaches the chosen server.
        // The old value is kept to undo the switch on failure.
        baseUrlHolder.baseUrl = fullUrl

        try {
            val response = authApi.verifyGatewayToken(
                VerifyGatewayTokenRequest(
                    token = info.token,
                    fingerprint = deviceId,
                    deviceInfo = GatewayDeviceInfo(
                        os = "Android ${Build.VERSION.RELEASE}",
                        deviceType = "phone"
                    )
                )
            )

            // The session is stored only after verification succeeds, under the same full URL that
            // later calls read back from baseUrlFlow.
            userPreferences.saveSession(
                id = info.id,
                url = fullUrl,
                name = info.name,
                user = response.user
            )

            try {
                // A null push token still leads to registration, and registerDevice then falls
                // back to any token saved in preferences.
                val token = fetchPushToken()
                ensureDeviceRegistered(deviceId, token)
            } catch (e: Throwable) {
                // Device registration failures do not fail the login
            }

            LoginResult(response.user, response.isApproved)

        } catch (e: Exception) {
            // Restoring the previous base URL keeps later calls pointed at the earlier server. The
            // rethrown error becomes the failed Result.
            baseUrlHolder.baseUrl = previousBaseUrl
            throw e
        }
    }

    suspend fun keepSessionAlive(installationId: String) {
        // If the push token, the stored server or the stored session is missing, the call ends
        // without registering.
        val token = fetchPushToken() ?: return
        val currentServer = userPreferences.baseUrlFlow.first() ?: return
        val user = userPreferences.sessionFlow.first() ?: return

        // A null result means ensureServerSession skipped the work. A successful Result has no
        // exception, so only a failure reaches the retry.
        val firstAttempt = ensureServerSession(currentServer, user.id, token, installationId) ?: return
        val firstError = firstAttempt.exceptionOrNull() ?: return
        // The runCatching in registerDevice also catches coroutine cancellation, so it is rethrown
        // here rather than treated as a failed registration.
        if (firstError is CancellationException) throw firstError

        // Retry once after a pause when registration failed
        delay(10000)

        // Apart from cancellation, the retry's outcome is ignored.
        val retryError = ensureServerSession(currentServer, user.id, token, installationId)?.exceptionOrNull()
        if (retryError is CancellationException) throw retryError
    }

    private suspend fun ensureServerSession(
        server: String,
        userId: Int,
        token: String,
        installationId: String
    ): Result<Boolean>? = sessionMutex.withLock {
        // State is read again under the lock because a logout or server switch may have run since
        // the caller read it. Any mismatch returns null and skips registration.
        val freshServer = userPreferences.baseUrlFlow.first()
        if (freshServer != server) return@withLock null

        val freshUser = userPreferences.sessionFlow.first()
        if (freshUser?.id != userId) return@withLock null

        val freshToken = userPreferences.tokenFlow.first()
        if (freshToken != token) return@withLock null

        // The same server and token are re-registered at most once an hour
        if (lastCredentials == Pair(server, token) &&
            SystemClock.elapsedRealtime() - lastCredentialsCheckTime < 3600_000L
        ) {
            // For example, a last registration at 1,000,000 ms and a current time of 2,800,000 ms
            // give 1,800,000, which is under 3,600,000, so this returns null.
            return@withLock null
        }

        // registerDevice is called directly here because sessionMutex is already held.
        registerDevice(installationId, token)
    }

    suspend fun logout() {
        sessionMutex.withLock {
            // Clearing the pair lets the first keep-alive after a new login register again, even
            // with the same server and token.
            lastCredentials = null

            // The token is read before the data store is wiped, so it can be unregistered now and
            // saved again at the end.
            val token = userPreferences.tokenFlow.first()

            try {
                if (token != null) {
                    authApi.unregisterDevice(UnregisterDeviceRequest(token))
                }
            } catch (e: Throwable) {
                // Best effort: the local session is cleared regardless
            }

            try {
                authApi.logout()
            } catch (e: Throwable) {
                // Best effort: the local session is cleared regardless
            }

            // The network calls above run before the stream, base URL and cookies are torn down.
            messengerStream.disconnect()
            baseUrlHolder.baseUrl = null

            synchronized(cookieJar) {
                cookieJar.clear()
            }

            localDatabase.clearJvm()

            // commit() writes the cleared legacy preferences synchronously.
            userPreferences.legacyPrefs.value.edit().clear().commit()

            userPreferences.context.dataStore.edit { it.clear() }

            // The push token survives the logout
            if (token != null) {
                userPreferences.saveToken(token)
            }
        }
    }

    suspend fun fetchPushToken(): String? {
        // A stored token skips the Firebase request.
        userPreferences.tokenFlow.first()?.let { return it }
        val token = runCatching {
            // An unsuccessful task resumes with null. runCatching turns anything thrown, including
            // cancellation, into null.
            suspendCancellableCoroutine<String?> { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    continuation.resume(if (task.isSuccessful) task.result else null)
                }
            }
        }.getOrNull() ?: return null
        userPreferences.saveToken(token)
        return token
    }

    @JvmName("fetchCurrentUser")
    suspend fun fetchCurrentUser(): Result<User> = runCatching {
        val serverUrl = userPreferences.baseUrlFlow.first()
        // With no stored server, the holder keeps whatever base URL it already has.
        if (serverUrl != null) {
            baseUrlHolder.baseUrl = serverUrl
        }

        val user = authApi.getCurrentUser()

        userPreferences.saveUser(user)

        user
    }

    @JvmName("registerDevice")
    suspend fun registerDevice(
        installationId: String,
        token: String?
    ): Result<Boolean> = runCatching {
        // With no stored server, checkNotNull throws, and runCatching returns that as a failure.
        val server = checkNotNull(userPreferences.baseUrlFlow.first())

        if (baseUrlHolder.baseUrl == null) {
            baseUrlHolder.baseUrl = server
        }
        // Fails when the holder points at a different server than the stored session, so
        // registration never goes to another server.
        check(baseUrlHolder.baseUrl == server)

        val savedToken = userPreferences.tokenFlow.first()
        // The stored token takes precedence, and the argument is used only when nothing is stored.
        val finalToken = savedToken ?: token

        val response = authApi.registerDevice(
            RegisterDeviceRequest(
                fingerprint = installationId,
                deviceToken = finalToken,
                appVersion = "2.4.14",
                os = "Android ${Build.VERSION.RELEASE}"
            )
        )

        // Only a registration that carried a token updates the throttle pair.
        if (finalToken != null) {
            lastCredentials = Pair(server, finalToken)
            lastCredentialsCheckTime = SystemClock.elapsedRealtime()
        }

        response.isApproved
    }

    @JvmName("ensureDeviceRegistered")
    suspend fun ensureDeviceRegistered(
        deviceId: String,
        token: String?
    ): Result<Boolean> {
        // Takes the lock for callers outside it, such as loginToServer. Calling this while already
        // holding sessionMutex would suspend forever.
        sessionMutex.withLock {
            return registerDevice(deviceId, token)
        }
    }
}
