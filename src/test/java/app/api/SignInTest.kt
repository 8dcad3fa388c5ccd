package app.api

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.lorlavel.app.data.model.CheckServersRequest
import ru.lorlavel.app.data.model.RegisterDeviceRequest
import ru.lorlavel.app.data.model.VerifyGatewayTokenRequest
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInTest {
    private val backend = BackendServices()

    private suspend fun status(call: suspend () -> Any) = (runCatching { call() }.exceptionOrNull() as HttpException).code()

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        val reply = backend.central.checkServers(CheckServersRequest("+79000000002", "wrong"))
        assertFalse(reply.success)
        assertTrue(reply.servers.isEmpty())
    }

    @Test
    fun rightPasswordOpensTheVenueSessionAndTheLicenceStaysBlocked() = runBlocking {
        val venue = backend.central.checkServers(CheckServersRequest("+79000000002", "ivan123")).servers.single()
        assertEquals("lounge.example", venue.domain)
        backend.apiConfig.baseUrl = "https://${venue.domain}"
        val verify = VerifyGatewayTokenRequest(venue.token, "phone-1")
        assertTrue(backend.auth.verifyGatewayToken(verify).isApproved)
        assertTrue(backend.cookieJar.loadForRequest("https://lounge.example/".toHttpUrl()).any { it.name == "auth-token" })

        val user = backend.auth.getCurrentUser()
        assertEquals("+79000000002", user.phone)
        assertTrue(user.isLicenseBlocked)
        // The gateway token is spent.
        assertEquals(401, status { backend.auth.verifyGatewayToken(verify) })

        // Without the session cookie a venue route answers 401, which the app's interceptor reports.
        val stranger = BackendServices().apply { apiConfig.baseUrl = "https://${venue.domain}" }
        val signal = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(5_000) { stranger.unauthorized.unauthorizedFlow.first() } }
        assertEquals(401, status { stranger.dynamic.getDynamicUrl("api/tasks") })
        assertEquals(Unit, signal.await())
    }

    @Test
    fun aVenueThatChecksDevicesLetsTheDeviceInOnceApproved() = runBlocking {
        backend.signIn("+79000000004", "oleg123", "bar")
        val device = RegisterDeviceRequest("phone-2", null, appVersion = "2.4.14", os = "Android 15")
        assertFalse(backend.auth.registerDevice(device).isApproved)

        // The venue's admin approves the device on the server side.
        BackendServer.start().let { it.javaClass.getMethod("approveDevice", String::class.java, String::class.java).invoke(it, "bar.example", "phone-2") }
        assertTrue(backend.auth.registerDevice(device).isApproved)
    }
}
