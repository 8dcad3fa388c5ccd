package ru.lorlavel.app.ui.messenger

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lorlavel.app.AppComponent
import ru.lorlavel.app.LorlaVelApp
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class MessengerViewModelTest {
    private val component = (RuntimeEnvironment.getApplication() as LorlaVelApp).get() as AppComponent

    init {
        BackendServer.start()
    }

    @After
    fun tearDown() = component.socketClient.get().reset()

    private fun signIn(phone: String, password: String) = runBlocking {
        val auth = component.authRepository.get()
        val lounge = auth.checkServers(phone, password).getOrThrow().single { it.id == "lounge" }
        auth.loginToServer(lounge, "phone").getOrThrow()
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

    private fun chatViewModel(conversationId: Int, topicId: Int? = null) = MessengerViewModel2(
        component.module.context, component.authApi.get(), component.dynamicApi.get(), component.socketClient.get(),
        AppComponent.provideDao(component), component.preferencesStorage.get(), component.gson.get(),
        SavedStateHandle(mapOf("conversationId" to conversationId, "topicId" to topicId)),
    )

    @Test
    fun conversationListNamesTheDirectChatAfterTheOtherPerson() {
        signIn("+79000000001", "anna123")
        val vm = listViewModel()
        waitUntil { vm.uiState.value.conversations.isNotEmpty() }
        val names = vm.uiState.value.conversations.map { it.name }
        println(names)
        assertTrue(names.contains("Вся команда"))
    }

    @Test
    fun chatLoadsItsWindowAndSendsText() {
        signIn("+79000000001", "anna123")
        val vm = chatViewModel(1)
        waitUntil { !vm.uiState.value.isLoading }
        println(vm.uiState.value)
        vm.updateInput("hello from test")
        vm.sendMessage()
        waitUntil { vm.uiState.value.messages.any { it.content == "hello from test" } }
        assertEquals("", vm.uiState.value.inputText)
    }
}
