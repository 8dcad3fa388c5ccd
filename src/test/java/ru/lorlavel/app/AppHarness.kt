package ru.lorlavel.app

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.key
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import ru.lorlavel.app.data.local.preferences.dataStore
import ru.lorlavel.app.data.model.User
import server.BackendServer

/**
 * The shared start of the app's tests, behind the licence check: the replacement backend, the
 * manifest's [LorlaVelApp] with its container ([component]), a session stored the app's way
 * ([logIn]), and the app's activity hosting a screen to drive through [host] (dump, find, click,
 * type, awaitIdle, waitUntil).
 *
 * ```
 * val app = AppHarness()
 * app.logIn()                                   // Ivan at lounge.example
 * val host = app.open("news") { nav -> composable("news", content = DestinationContent(nav, 3)) }
 * host.waitUntil { host.find("…") != null }
 * app.close()
 * ```
 */
class AppHarness {
    val app = RuntimeEnvironment.getApplication() as LorlaVelApp
    val component = app.get() as AppComponent
    private var controller: ActivityController<out Activity>? = null

    init {
        BackendServer.start()
        // The store's DataStore outlives a test inside Robolectric's sandbox: each test starts with none saved.
        // The main looper runs meanwhile: an earlier test's app work may be writing the store from it.
        await { app.dataStore.edit { it.clear() } }
    }

    /**
     * Signs in as a seed user through the app's AuthRepository (check-servers, then the venue's
     * verify-gateway-token and device registration), so the cookies, the base URL and the session
     * are stored as after a real login. [venueId] picks one of several venues (e.g. "bar").
     */
    fun logIn(phone: String = "+79000000002", password: String = "ivan123", venueId: String? = null): User = await {
        val auth = component.authRepository.get()
        val servers = auth.checkServers(phone, password).getOrThrow()
        val server = servers.firstOrNull { it.id == venueId } ?: servers.first()
        auth.loginToServer(server, component.deviceFingerprintProvider.get().getDeviceFingerprint()).getOrThrow().user
    }

    /**
     * Runs [block] off the main thread while the main looper keeps running: an earlier test's app
     * work on it may hold the stores that [block] writes.
     */
    private fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        check(waitUntil(20_000) { result.isCompleted }) { "the app's work stayed busy" }
        return runBlocking { result.await() }
    }

    /** The operator approves this device at the venue [domain] (what the venue's web admin does). */
    fun approveDevice(domain: String) {
        val backend = BackendServer.start()
        val fingerprint = component.deviceFingerprintProvider.get().getDeviceFingerprint()
        backend.javaClass.getMethod("approveDevice", String::class.java, String::class.java).invoke(backend, domain, fingerprint)
    }

    /**
     * The shown activity: the app's, started by [launch]; [show]/[open] without it host their
     * screen in a plain activity, so none of the app's own start work runs beside the test.
     */
    val activity: ComponentActivity
        get() {
            if (controller == null) start(ComponentActivity::class.java, null)
            return controller!!.get() as ComponentActivity
        }

    /** The activity's composition: the screen. */
    val host: ComposeHost get() = checkNotNull(ComposeHost.forOwner(activity)) { "the activity shows no content" }

    /** Starts the app's activity as the launcher (or a notification tap, with [intent]) would. */
    fun launch(intent: Intent? = null) = start(activityClass, intent)

    private fun start(type: Class<out Activity>, intent: Intent?) {
        close()
        controller = Robolectric.buildActivity(type, intent).setup()
        ComposeHost.forOwner(controller!!.get())?.awaitIdle()
    }

    /**
     * Begins a try behind the licence check: the test itself marks the running activity's session
     * check (its AuthViewModel) as passed, so the signed-in app shows as it does where a venue's
     * licence is in force. The app itself never passes the check for a blocked venue.
     */
    fun passLicenceCheck() {
        val viewModel = ViewModelProvider(activity)[AuthViewModel::class.java]
        val state = AuthViewModel::class.java.getDeclaredField("_authState").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val flow = state.get(viewModel) as MutableStateFlow<SessionCheckState>
        // The app's own check of the stored session ends first (on the licence block); the try begins behind it.
        waitUntil(10_000) { flow.value != SessionCheckState.Checking }
        flow.value = SessionCheckState.Authenticated
        host.awaitIdle()
    }

    /** Runs the main looper (where view models work) until [condition] holds; false after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean): Boolean = ComposeHost().waitUntil(timeoutMs, condition)

    /** Delivers [intent] to the running activity, as a notification tap or a link does. */
    fun deliver(intent: Intent) {
        activity
        controller!!.newIntent(intent)
    }

    /** The app goes to the background, as on the home button: the activity is paused and stopped. */
    fun stop() {
        controller!!.pause().stop()
    }

    /** The app comes back to the front: the stopped activity restarts (onRestart, onStart) and resumes. */
    fun restart() {
        controller!!.restart().resume()
        ComposeHost.forOwner(activity)?.awaitIdle()
    }

    /** Shows [content] as the activity's screen in place of its own. */
    fun show(content: () -> Unit): ComposeHost {
        // Keyed by a new object, so none of the replaced screen's remembered state is taken over.
        val screen = Any()
        activity.setContent { key(screen) { content() } }
        return host.also { it.awaitIdle() }
    }

    /**
     * Opens [route] directly, behind the licence check: a NavHost in the activity whose start is
     * [route], its destinations built by [graph] the way AppNavGraph builds them.
     */
    fun open(route: String, graph: NavGraphBuilder.(NavHostController) -> Unit): ComposeHost = show {
        val navController = rememberNavController()
        NavHost(navController, route) { graph(navController) }
    }

    /**
     * Destroys the activity (its composition leaves the shared host list), then runs the main
     * looper until the store is free: a store write runs its step in its caller's context, and a
     * step still queued on the main looper when the test ends is dropped with the looper's queue,
     * holding the store for every later test.
     */
    fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        await { app.dataStore.edit { } }
    }

    companion object {
        /** MainActivity, the manifest's launcher, once it is in the build; a plain host until then. */
        @Suppress("UNCHECKED_CAST")
        val activityClass: Class<out Activity> = runCatching { Class.forName("ru.lorlavel.app.MainActivity") as Class<out Activity> }
            .getOrDefault(ComponentActivity::class.java)
    }
}
