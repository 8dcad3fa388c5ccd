/*
 * Switches the active venue. The saved token is first verified against the venue's own gateway. A
 * 401 or 403 triggers one refresh of every saved venue's token, followed by a single retry.
 * Verification must then report success and approval, and the user's license must not be blocked,
 * before ApplyVenueCoroutine runs on the IO dispatcher. Failures become the state's error message,
 * and busy is cleared both on normal completion and on cancellation. The companion builds the
 * gateway clients with the ViewModel's cookie jar and Gson.
 */
package ru.lorlavel.app.ui.profile

import app.api.AuthApiService
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.lorlavel.app.data.model.CheckServersResponse
import ru.lorlavel.app.data.model.GatewayDeviceInfo
import ru.lorlavel.app.data.model.RefreshTokensRequest
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.data.model.VerifyGatewayTokenRequest
import ru.lorlavel.app.data.model.VerifyGatewayTokenResponse
import java.util.concurrent.TimeUnit

internal class SwitchVenueCoroutine(
    private val outer: ProfileViewModel2,
    private val server: ServerInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = this.outer
        runCatching {
            var selected = server
            var auth: VerifyGatewayTokenResponse
            try {
                auth = verifyGatewayToken(vm, selected)
            } catch (e: HttpException) {
                // Only 401 and 403 lead to a refresh. Any other HTTP code goes straight to
                // onFailure and becomes the error message.
                if (e.code() != 401 && e.code() != 403) {
                    throw e
                }
                // The stored token was rejected: refresh the tokens of all saved venues and retry
                val cachedServers = vm.prefs.servers.first()
                // The first saved venue's token is used to refresh all ids. With no saved venues,
                // the original HTTP exception is rethrown.
                val refreshToken = cachedServers.firstOrNull()?.token ?: throw e
                val ids = cachedServers.map { it.id }
                val refreshed: CheckServersResponse = vm
                    .gateway
                    .refreshTokens(RefreshTokensRequest(refreshToken, ids))
                if (!refreshed.success) {
                    throw IllegalStateException(
                        r5.b(
                            "Сессия истекла. Войдите заново",
                            "Session expired. Please sign in again"
                        ).toString()
                    )
                }
                vm.prefs.saveServers(refreshed.servers)
                // The lookup uses the id of the venue originally passed in. If the refresh dropped
                // that venue, access counts as revoked, but the new list is already saved.
                selected = refreshed.servers.firstOrNull { it.id == server.id }
                    ?: throw IllegalStateException(
                        r5.b(
                            "Доступ к заведению отозван",
                            "Venue access revoked"
                        ).toString()
                    )
                // The retry sits outside the try, so a second 401 or 403 is not refreshed again
                // and ends in onFailure.
                auth = verifyGatewayToken(vm, selected)
            }
            // Both flags must be true. For example, success true with isApproved false still fails
            // as pending approval.
            if (!auth.success || !auth.isApproved) {
                throw IllegalStateException(
                    r5.b(
                        "Устройство ожидает допуска в этом заведении",
                        "Device approval is pending at this venue"
                    ).toString()
                )
            }
            if (auth.user.isLicenseBlocked) {
                throw IllegalStateException(
                    r5.b(
                        "Доступ к заведению ограничен лицензией",
                        "Venue license is blocked"
                    ).toString()
                )
            }
            val fingerprint = vm.fingerprint.getDeviceFingerprint()
            vm.auth.fetchPushToken()
            // Anything the IO-dispatched block throws is caught by the surrounding runCatching.
            withContext(Dispatchers.IO, ApplyVenueCoroutine(vm, selected, auth, fingerprint))
        }.onFailure { th ->
            if (th is CancellationException) {
                // runCatching also captures cancellation, and rethrowing it skips the final update
                // below, so busy has to be cleared here first.
                vm._uiState.update { current -> current.copy(busy = false) }
                throw th
            }
            // A throwable with a null message gets the generic switch-failure text instead.
            vm._uiState.update { current ->
                current.copy(error = th.message ?: r5.b("Не удалось сменить заведение", "Unable to switch venue"))
            }
        }
        vm._uiState.update { current -> current.copy(busy = false) }
    }

    companion object {
        fun createGatewayApi(
            vm: ProfileViewModel2,
            baseUrl: String
        ): AuthApiService {
            // Retrofit needs a base URL ending in a slash. Trimming first means a value ending in
            // one or two slashes ends in exactly one.
            val builder = Retrofit.Builder().baseUrl(baseUrl.trimEnd('/') + "/")
            // Sharing the ViewModel's persistent cookie jar keeps gateway cookies across these
            // short-lived clients. Connect and read each time out after 30 seconds.
            val client = OkHttpClient.Builder()
                .cookieJar(vm.cookies)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build()
            val retrofit = builder
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(vm.gson))
                .build()
            return retrofit.create(AuthApiService::class.java)
        }

        suspend fun verifyGatewayToken(
            vm: ProfileViewModel2,
            server: ServerInfo
        ): VerifyGatewayTokenResponse {
            // The https scheme is prepended to the bare domain, and the fingerprint is computed
            // fresh for each request.
            return createGatewayApi(vm, "https://" + server.domain).verifyGatewayToken(
                VerifyGatewayTokenRequest(
                    token = server.token,
                    fingerprint = vm.fingerprint.getDeviceFingerprint(),
                    deviceInfo = GatewayDeviceInfo(os = "Android")
                )
            )
        }
    }
}

/** Switches [vm] to the saved venue [server] (a tap in the venue picker). */
internal suspend fun switchVenueCoroutine(vm: ProfileViewModel2, server: ServerInfo) = coroutineScope { SwitchVenueCoroutine(vm, server)(this) }
