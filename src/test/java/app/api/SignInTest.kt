package app.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.lorlavel.app.data.model.CheckServersRequest

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInTest {
    private val backend = BackendServices()

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        val reply = backend.central.checkServers(CheckServersRequest("+79000000002", "wrong"))
        assertFalse(reply.success)
        assertTrue(reply.servers.isEmpty())
    }

    @Test
    fun rightPasswordOpensTheVenueSessionAndTheLicenceStaysBlocked() = runBlocking {
        val reply = backend.central.checkServers(CheckServersRequest("+79000000002", "ivan123"))
        val venue = reply.servers.single()
        assertEquals("lounge.example", venue.domain)

        val api = backend.service("https://${venue.domain}/", DynamicApiService::class.java)
        val verified = api.postDynamicUrl("api/auth/verify-gateway-token", mapOf("token" to venue.token, "fingerprint" to "phone-1")).asJsonObject
        assertTrue(verified["isApproved"].asBoolean)
        assertTrue(backend.cookies.any { it.name == "auth-token" && it.domain == venue.domain })
        val user = api.getDynamicUrl("api/auth/check").asJsonObject
        assertEquals("+79000000002", user["phone"].asString)
        assertTrue(user["licenseBlocked"].asBoolean)

        // The gateway token is spent, and a client without the session cookie gets 401.
        val again = runCatching { api.postDynamicUrl("api/auth/verify-gateway-token", mapOf("token" to venue.token, "fingerprint" to "phone-1")) }
        assertEquals(401, (again.exceptionOrNull() as HttpException).code())
        val stranger = BackendServices().service("https://${venue.domain}/", DynamicApiService::class.java)
        assertEquals(401, (runCatching { stranger.getDynamicUrl("api/auth/check") }.exceptionOrNull() as HttpException).code())
    }
}
