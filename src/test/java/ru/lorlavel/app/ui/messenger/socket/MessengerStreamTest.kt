package ru.lorlavel.app.ui.messenger.socket

import app.api.BackendServices
import app.api.DynamicApiService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lorlavel.app.AppComponent
import ru.lorlavel.app.LorlaVelApp
import server.BackendServer

/** Anna's stream, from the app's container, while Ivan writes to their direct conversation on the server. */
@RunWith(RobolectricTestRunner::class)
class MessengerStreamTest {
    private val component = (RuntimeEnvironment.getApplication() as LorlaVelApp).get() as AppComponent
    private val stream = component.socketClient.get()

    init {
        BackendServer.start()
    }

    @After
    fun tearDown() = stream.reset()

    /** Signs Anna in at the lounge and opens her stream, returning once its first snapshot came. */
    private suspend fun openAnnasStream() {
        val auth = component.authRepository.get()
        val lounge = auth.checkServers("+79000000001", "anna123").getOrThrow().single { it.id == "lounge" }
        auth.loginToServer(lounge, "anna-phone").getOrThrow()
        stream.connect(component.interceptorSource.get().baseUrl!!)
        withTimeout(10_000) { stream.connectionStates.first() }
    }

    private suspend fun DynamicApiService.say(text: String) =
        postDynamicUrl("api/messenger/messages", mapOf("conversationId" to 2, "content" to text))

    @Test
    fun aMessageAnotherUserSendsArrivesOnTheEvents() = runBlocking {
        openAnnasStream()
        val ivan = BackendServices().signIn("+79000000002", "ivan123", "lounge")
        val arrival = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { stream.events.first { it.content == "live" } } }
        ivan.say("live")
        assertEquals(2, arrival.await().senderId)
    }

    @Test
    fun aStreamRefusedWith401StopsInsteadOfReconnecting() = runBlocking {
        stream.connect("https://lounge.example")
        // Without a session the server answers 401; a stream that kept reconnecting would stay running.
        withTimeout(10_000) { while (stream.running) delay(50) }
    }

    @Test
    fun messagesSentWhilePausedArriveThroughSyncOnReconnect() = runBlocking {
        openAnnasStream()
        val ivan = BackendServices().signIn("+79000000002", "ivan123", "lounge")
        val first = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { stream.events.first { it.content == "before pause" } } }
        ivan.say("before pause")
        first.await()

        stream.pause()
        // Listening before the message is sent: a pause that has not yet closed the old connection
        // would otherwise hand it over before anyone listens (the events keep no replay).
        val caughtUp = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { stream.events.first { it.content == "while paused" } } }
        ivan.say("while paused")
        stream.reconnect()
        assertEquals(2, caughtUp.await().conversationId)
    }
}
