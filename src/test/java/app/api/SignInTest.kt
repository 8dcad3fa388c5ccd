/*
 * Exercises sign-in through BackendServices. A wrong password gives an unsuccessful reply with no
 * servers. The right one gives one venue, whose verified token stores an auth-token cookie and
 * opens a session whose user is licence-blocked. A second instance with an empty cookie jar then
 * checks the 401 signal.
 */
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
import ru.lorlavel.app.data.model.VerifyGatewayTokenRequest

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInTest {
    /**
     * JUnit creates the class anew for each test method, so each test gets its own instance and
     * its own cookie file.
     */
    private val backend = BackendServices()

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        val reply = backend.central.checkServers(CheckServersRequest("+79000000002", "wrong"))
        assertFalse(reply.success)
        assertTrue(reply.servers.isEmpty())
    }

    @Test
    fun rightPasswordOpensTheVenueSessionAndTheLicenceStaysBlocked() = runBlocking {
        // single also asserts that this user has exactly one venue.
        val venue = backend.central.checkServers(CheckServersRequest("+79000000002", "ivan123")).servers.single()
        assertEquals("lounge.example", venue.domain)
        // This is set before verifyGatewayToken, so the call and the cookie it sets go to the
        // venue's host.
        backend.apiConfig.baseUrl = "https://${venue.domain}"
        assertTrue(backend.auth.verifyGatewayToken(VerifyGatewayTokenRequest(venue.token, "phone-1")).isApproved)
        assertTrue(backend.cookieJar.loadForRequest("https://lounge.example/".toHttpUrl()).any { it.name == "auth-token" })

        val user = backend.auth.getCurrentUser()
        assertEquals("+79000000002", user.phone)
        assertTrue(user.isLicenseBlocked)

        // Without the session cookie a venue route answers 401, which the app's interceptor reports.
        val stranger = BackendServices().apply { apiConfig.baseUrl = "https://${venue.domain}" }
        // UNDISPATCHED starts collecting at once, before the request below, so no emission is
        // missed; the timeout turns a missing signal into null, which fails the last assert
        // instead of hanging.
        val signal = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(5_000) { stranger.unauthorized.unauthorizedFlow.first() } }
        // Retrofit raises HttpException for a 401 reply; if a different exception came instead,
        // the cast fails.
        assertEquals(401, (runCatching { stranger.dynamic.getDynamicUrl("api/tasks") }.exceptionOrNull() as HttpException).code())
        assertEquals(Unit, signal.await())
    }
}
