/*
 * Runs the app's OkHttpClient against a MockWebServer. One test checks that requests written for
 * the backend host reach whatever ApiConfig.baseUrl holds, with path and query kept, and that a
 * cookie set by one reply is sent on the next request. The other checks that a 401 reaches the
 * unauthorized flow for an ordinary route but not for an auth route. setUp starts the server and
 * builds the client before each test; tearDown shuts the server down.
 */
package app.network

import android.app.Application
import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import org.robolectric.RuntimeEnvironment
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's OkHttpClient, built as SwitchingProvider builds it (ids 1 to 5), against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppHttpClientTest {
    /**
     * The server's port is picked when it starts, so its URL is only read after start in setUp.
     */
    private val server = MockWebServer()
    private val apiConfig = ApiConfig()
    private val unauthorizedInterceptor = UnauthorizedInterceptor(apiConfig)
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        server.start()
        val context = RuntimeEnvironment.getApplication()
        // Encrypted preferences are tried first; if building the master key or the file throws,
        // getOrNull gives null and a plain preferences file is used, so the cookie store works
        // either way.
        val prefs = runCatching {
            val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            EncryptedSharedPreferences.create(
                context,
                "secure_cookie_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        }.getOrNull() ?: context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)
        client = OkHttpClient.Builder()
            .cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(prefs)))
            .addInterceptor(BaseUrlInterceptor(apiConfig))
            .addInterceptor(unauthorizedInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
        // This is set after the client is built, so the interceptor has to take the base URL from
        // apiConfig at request time rather than at construction.
        apiConfig.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Returns only the status code; use closes the response so its connection is released.
     */
    private fun get(url: String): Int = client.newCall(Request.Builder().url(url).build()).execute().use { it.code }

    @Test
    fun requestsGoToTheChosenServerAndCarryTheSessionCookie() {
        // Max-Age makes the cookie persistent, so the jar keeps it, and Path=/ lets it match
        // /api/tasks.
        server.enqueue(MockResponse().addHeader("Set-Cookie", "auth-token=t0k3n; Path=/; Max-Age=3600"))
        server.enqueue(MockResponse())

        get("https://backend.example/api/auth/login?x=1")
        get("https://backend.example/api/tasks")

        // takeRequest returns requests in arrival order: the login comes first and goes out with
        // no cookie, since the jar is still empty.
        val login = server.takeRequest()
        assertEquals("/api/auth/login?x=1", login.path)
        assertNull(login.getHeader("Cookie"))
        assertEquals("auth-token=t0k3n", server.takeRequest().getHeader("Cookie"))
    }

    @Test
    fun a401FromTheServerIsReportedOutsideTheAuthRoutes() = runBlocking {
        // Two 401 replies are queued, one for each request below.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(401))
        // UNDISPATCHED subscribes before the first request, so an emission during it is not lost.
        val signal = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeoutOrNull(5_000) { unauthorizedInterceptor.unauthorizedFlow.first() }
        }

        assertEquals(401, get("https://backend.example/api/auth/me"))
        // yield lets the collector run: if the auth-route 401 had emitted, first would complete
        // and signal would no longer be active.
        yield()
        assertTrue(signal.isActive)
        // The same status on a non-auth route must emit, so await returns Unit; after a timeout it
        // would return null instead.
        assertEquals(401, get("https://backend.example/api/tasks"))

        assertEquals(Unit, signal.await())
    }
}
