/*
 * Drives sign-in, session restore and logout through the AuthRepository of the app's own
 * component, against the backend started in init. checkServers turns a phone and password into the
 * venues the user may enter, and loginToServer with one of them points the interceptors' base URL
 * at that venue and stores the base URL, session and server list in preferences. The tests then
 * check what each step leaves behind: a refused password or a failed venue login leaves the base
 * URL unchanged. A second component over the same storage restores the session, logout clears the
 * session but keeps the push token, and a 401 from the venue reaches the forced-logout flow.
 */
package ru.lorlavel.app.data.repository

import app.di.ApplicationContextModule
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lorlavel.app.AppComponent
import ru.lorlavel.app.LorlaVelApp
import ru.lorlavel.app.data.model.User
import server.BackendServer

/** Sign-in, session restore and logout through the AuthRepository the app's container builds. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val venue = "https://lounge.example"
    private val component = (RuntimeEnvironment.getApplication() as LorlaVelApp).get() as AppComponent
    private val auth = component.authRepository.get()

    init {
        // The backend is started before any request the tests make.
        BackendServer.start()
    }

    @After
    fun tearDown() {
        // hostToken is set by one test and read at sign-in, so it is cleared to keep it from
        // reaching the next test.
        FirebaseMessaging.hostToken = null
    }

    /** The container a new start of the app would build over the same storage. */
    private fun restartedContainer() = AppComponent(ApplicationContextModule(RuntimeEnvironment.getApplication()))

    private suspend fun login(): User {
        // single() throws unless this user is offered exactly one venue.
        val server = auth.checkServers("+79000000002", "ivan123").getOrThrow().single()
        return auth.loginToServer(server, "device-1").getOrThrow().user
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsMessage() = runBlocking {
        assertEquals("Неверный телефон или пароль", auth.checkServers("+79000000002", "wrong").exceptionOrNull()?.message)
        // A refused check never points the API anywhere, so the base URL stays null.
        assertNull(component.interceptorSource.get().baseUrl)
    }

    @Test
    fun loginPointsTheApiAtTheVenueAndStoresTheSession() = runBlocking {
        val user = login()
        assertEquals("+79000000002", user.phone)
        assertEquals(venue, component.interceptorSource.get().baseUrl)
        // A tower-addressed call reaches the venue: the interceptors read the base URL login set.
        assertEquals(user.id, component.towerSyncApi.get().getCurrentUser().id)
        val prefs = component.preferencesStorage.get()
        assertEquals(venue, prefs.baseUrlFlow.first())
        assertEquals(user.id, prefs.sessionFlow.first()?.id)
        // The stored server list holds only the venue this user signed in to.
        assertEquals(listOf("lounge"), prefs.servers.first().map { it.id })
    }

    @Test
    fun aFailedVenueLoginPutsThePreviousBaseUrlBack() = runBlocking {
        login()
        val bar = auth.checkServers("+79000000001", "anna123").getOrThrow().single { it.id == "bar" }
        // A copy with a token the server does not accept makes the venue login fail; the base URL
        // must still be the first venue's, not the second's.
        assertTrue(auth.loginToServer(bar.copy(token = "spent"), "device-1").isFailure)
        assertEquals(venue, component.interceptorSource.get().baseUrl)
    }

    @Test
    fun aNewStartRestoresTheStoredSession() = runBlocking {
        login()
        val restarted = restartedContainer()
        // A new container starts with no base URL; fetchCurrentUser reads the stored session and
        // sets it, as the next assertion checks.
        assertNull(restarted.interceptorSource.get().baseUrl)
        assertEquals("+79000000002", restarted.authRepository.get().fetchCurrentUser().getOrThrow().phone)
        assertEquals(venue, restarted.interceptorSource.get().baseUrl)
    }

    @Test
    fun logoutClearsTheSessionAndKeepsThePushToken() = runBlocking {
        FirebaseMessaging.hostToken = "push-1"
        login()
        val prefs = component.preferencesStorage.get()
        // Login stored the push token taken from FirebaseMessaging.hostToken.
        val token = prefs.tokenFlow.first()
        assertNotNull(token)

        auth.logout()

        assertNull(component.interceptorSource.get().baseUrl)
        // No cookies are left for the venue after logout.
        assertTrue(component.cookieJar.get().loadForRequest("$venue/".toHttpUrl()).isEmpty())
        assertNull(prefs.baseUrlFlow.first())
        assertNull(prefs.sessionFlow.first())
        assertEquals(token, prefs.tokenFlow.first())
    }

    @Test
    fun a401FromTheVenueReachesTheForcedLogoutSignal() = runBlocking {
        login()
        // The session is ended on the venue's side only, so the app's next call to it is answered
        // 401.
        component.towerSyncApi.get().logout()
        // UNDISPATCHED runs the coroutine until it suspends, so it is already waiting on the flow
        // before the request below is made; after five seconds without a signal it yields null and
        // the assertion fails.
        val signal = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeoutOrNull(5_000) { component.unauthorizedInterceptor.get().unauthorizedFlow.first() }
        }
        // The call itself is expected to fail; only the signal it triggers is checked.
        runCatching { component.dynamicApi.get().getDynamicUrl("api/tasks") }
        assertEquals(Unit, signal.await())
    }
}
