package ru.lorlavel.app.ui.messenger

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.api.BackendServices
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lorlavel.app.AppComponent
import ru.lorlavel.app.LorlaVelApp
import server.BackendServer

/** The messenger's view models as the app's container builds them, for Anna at the lounge, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class MessengerViewModelTest {
    private val component = (RuntimeEnvironment.getApplication() as LorlaVelApp).get() as AppComponent

    init {
        BackendServer.start()
    }

    @After
    fun tearDown() = component.socketClient.get().reset()

    private fun signInAnna() = runBlocking {
        val auth = component.authRepository.get()
        val lounge = auth.checkServers("+79000000001", "anna123").getOrThrow().single { it.id == "lounge" }
        auth.loginToServer(lounge, "anna-phone").getOrThrow()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun listViewModel() = MessengerViewModel(component.authApi.get(), component.socketClient.get(), component.preferencesStorage.get())

    private fun chatViewModel(conversationId: Int, topicId: Int? = null, messageId: Int? = null) = MessengerViewModel2(
        component.module.context, component.authApi.get(), component.dynamicApi.get(), component.socketClient.get(),
        AppComponent.provideDao(component), component.preferencesStorage.get(), component.gson.get(),
        SavedStateHandle(mapOf("conversationId" to conversationId, "topicId" to topicId, "messageId" to messageId)),
    )

    private fun ivanSays(conversationId: Int, text: String) = runBlocking {
        BackendServices().signIn("+79000000002", "ivan123", "lounge")
            .postDynamicUrl("api/messenger/messages", mapOf("conversationId" to conversationId, "content" to text))
    }

    @Test
    fun theListNamesTheDirectChatAfterTheOtherPersonAndCountsUnread() {
        signInAnna()
        ivanSays(2, "unread for anna")
        val vm = listViewModel()
        waitUntil { vm.uiState.value.conversations.any { it.id == 2 && it.unreadCount > 0 } }
        assertEquals("Иван Петров", vm.uiState.value.conversations.single { it.id == 2 }.name)
    }

    @Test
    fun aMessageIvanSendsReachesTheOpenChatAndTheListThroughTheStream() {
        signInAnna()
        val list = listViewModel()
        val chat = chatViewModel(2)
        waitUntil { !chat.uiState.value.isLoading && component.socketClient.get().running }
        waitUntil { component.socketClient.get().connectionStates.replayCache.isNotEmpty() }
        ivanSays(2, "live to the chat")
        waitUntil { chat.uiState.value.messages.any { it.content == "live to the chat" } }
        waitUntil { list.uiState.value.conversations.first().messages.lastOrNull()?.content == "live to the chat" }
    }

    @Test
    fun aFoundMessageOpensTheWindowAroundIt() {
        signInAnna()
        val chat = chatViewModel(1)
        waitUntil { !chat.uiState.value.isLoading }
        chat.searchInChat("банкет")
        waitUntil { chat.uiState.value.focus != null }
        val found = chat.uiState.value.search.results.first()
        assertEquals(found.id, chat.uiState.value.focus?.messageId)
        assertTrue(chat.uiState.value.messages.any { it.id == found.id })
    }

    @Test
    fun aScheduledMessageIsEditedThenSentNow() {
        signInAnna()
        val chat = chatViewModel(1)
        waitUntil { !chat.uiState.value.isLoading }
        chat.updateInput("later text")
        chat.scheduleMessage(System.currentTimeMillis() + 3_600_000)
        waitUntil { chat.uiState.value.scheduled.any { it.content == "later text" } }
        assertTrue(chat.uiState.value.notice!!.startsWith("Сообщение будет отправлено"))
        val item = chat.uiState.value.scheduled.single { it.content == "later text" }
        chat.editScheduled(item, "edited text", null)
        waitUntil { chat.uiState.value.scheduled.any { it.content == "edited text" } }
        chat.sendScheduledNow(chat.uiState.value.scheduled.single { it.id == item.id })
        waitUntil { chat.uiState.value.messages.any { it.content == "edited text" } }
        assertFalse(chat.uiState.value.scheduled.any { it.id == item.id })
    }
}
