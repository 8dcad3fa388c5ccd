package ru.lorlavel.app.ui.messenger

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.ComposeHost
import androidx.lifecycle.SavedStateHandle
import app.api.BackendServices
import com.google.android.gms.internal.mlkit_vision_barcode.c6
import com.google.android.gms.internal.mlkit_vision_barcode.e6
import com.google.android.gms.internal.mlkit_vision_barcode.g6
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorlavel.app.AppComponent
import ru.lorlavel.app.AppHarness

/**
 * The messenger's screens, each opened directly behind the licence check with Anna's stored
 * session at the lounge, on the app's view models, repository and Retrofit services against the
 * replacement server; Ivan writes from his own session.
 */
@RunWith(RobolectricTestRunner::class)
class MessengerScreensTest {
    private val app = AppHarness()
    private val c = app.component
    private val api get() = c.authApi.get()

    @After
    fun tearDown() {
        app.close()
        c.socketClient.get().reset()
    }

    private fun anna() = app.logIn("+79000000001", "anna123", "lounge")

    private fun listViewModel() = MessengerViewModel(c.authApi.get(), c.socketClient.get(), c.preferencesStorage.get())

    private fun chatViewModel(conversationId: Int, topicId: Int? = null, messageId: Int? = null, q: String? = null) = MessengerViewModel2(
        c.module.context, c.authApi.get(), c.dynamicApi.get(), c.socketClient.get(), AppComponent.provideDao(c),
        c.preferencesStorage.get(), c.gson.get(),
        SavedStateHandle(mapOf("conversationId" to conversationId, "topicId" to topicId, "messageId" to messageId, "q" to q)),
    )

    private fun openChat(vm: MessengerViewModel2, onBack: () -> Unit = {}): ComposeHost = app.show { MessengerScreen(onBack, vm) }

    private val ivan by lazy { runBlocking { BackendServices().signIn("+79000000002", "ivan123", "lounge") } }

    /** Ivan writes to a conversation; the server's id of the message. */
    private fun ivanSays(conversationId: Int, text: String): Int = runBlocking {
        ivan.postDynamicUrl("api/messenger/messages", mapOf("conversationId" to conversationId, "content" to text))
            .asJsonObject.get("id").asInt
    }

    private fun ComposeHost.shows(text: String) = waitUntil(10_000) { find(text) != null }

    /** Lets the main looper's clock run on (the list search waits 300 ms after a keystroke). */
    private fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun theListCountsUnreadAndAHitOfTheSearchOpensItsChatAtTheMessage() {
        anna()
        val id = ivanSays(2, "Пересчёт склада в пятницу")
        var opened: List<Any?>? = null
        val vm = listViewModel()
        val host = app.show { e6.b({ _, _ -> }, {}, {}, { conversation, topic, message, query -> opened = listOf(conversation, topic, message, query) }, vm) }
        assertTrue(host.shows("Иван Петров"))
        val row = host.find("Иван Петров")!!.parent!!.parent!!
        val unread = runBlocking { api.getConversation(2, null) }.unreadCount
        assertTrue(unread > 0)
        assertNotNull(row.findByText("Пересчёт склада в пятницу"))
        assertNotNull(row.findByText(unread.toString()))

        host.type("Поиск по сообщениям", "склада")
        passTime(300)
        assertTrue(host.shows("Сообщения · 1"))
        host.click("Пересчёт склада в пятницу")
        assertEquals(listOf(2, null, id, "склада"), opened)
    }

    @Test
    fun aSupergroupOpensItsTopicsAndATopicItsChat() {
        anna()
        var topics: Int? = null
        val vm = listViewModel()
        val list = app.show { e6.b({ _, _ -> }, { topics = it }, {}, { _, _, _, _ -> }, vm) }
        assertTrue(list.shows("Смена"))
        list.click("Смена")
        assertEquals(3, topics)

        var topic: Int? = null
        val topicsVm = listViewModel()
        val host = app.show { c6.a(3, {}, { topic = it }, topicsVm) }
        assertTrue(host.shows("Кальяны"))
        assertNotNull(host.find("Общее"))
        host.click("Бар")
        val bar = runBlocking { api.getConversation(3, null) }.topics.single { it.name == "Бар" }
        assertEquals(bar.id, topic)
    }

    @Test
    fun aNewDirectChatIsMadeWithTheChosenPersonAndAGroupWithSeveral() {
        anna()
        var created: Int? = null
        val vm = listViewModel()
        val host = app.show { g6.b(1, {}, { id, _ -> created = id }, vm) }
        assertTrue(host.shows("Олег Кузнецов"))
        assertFalse(host.find("Создать")!!.selfOrAncestorWith("onClick")!!.enabled)
        host.click("Олег Кузнецов")
        host.click("Создать")
        assertTrue(host.waitUntil { created != null })
        val direct = runBlocking { api.getConversation(created!!, null) }
        assertEquals("direct", direct.type)
        assertEquals(setOf(1, 4), direct.participants.map { it.userId }.toSet())

        // Switched to a group, the chosen person stays and another joins.
        created = null
        host.click("Группа")
        host.type("Название", "Бар и кухня")
        host.click("Мария Иванова")
        host.click("Создать")
        assertTrue(host.waitUntil { created != null })
        val group = runBlocking { api.getConversation(created!!, null) }
        assertEquals("Бар и кухня", group.name)
        assertEquals(setOf(1, 3, 4), group.participants.map { it.userId }.toSet())
    }

    @Test
    fun theChatShowsItsMessagesMarksThemReadAndSendsText() {
        anna()
        ivanSays(2, "Нужна помощь на кухне")
        val host = openChat(chatViewModel(2))
        assertTrue(host.shows("Нужна помощь на кухне"))
        assertTrue(host.waitUntil { runBlocking { api.getConversation(2, null) }.unreadCount == 0 })

        host.type("Сообщение", "Иду")
        host.click("Отправить")
        assertTrue(host.waitUntil { runBlocking { api.getConversation(2, null) }.messages.single().content == "Иду" })
        assertTrue(host.shows("Иду"))
        assertEquals("", host.root.find { it.kind == "text_field" }!!.props["value"])
    }

    @Test
    fun aFoundMessageOpensTheWindowAroundItAndTheNewerPageFollows() {
        anna()
        val group = runBlocking { api.createConversation(ru.lorlavel.app.data.model.CreateConversationRequest("group", listOf(2), "Пересменка")) }
        val ids = (1..80).map { ivanSays(group.id, "Строка $it") }
        val host = openChat(chatViewModel(group.id, messageId = ids[9], q = "Строка 10"))
        assertTrue(host.shows("Строка 10"))
        assertNull(host.find("Строка 80"))
        host.click("Позже")
        assertTrue(host.shows("Строка 80"))

        // In-chat search: the newest hit is shown first, the older ones one step at a time.
        host.click("Поиск")
        host.type("Поиск в чате", "Строка 7")
        assertTrue(host.shows("1 / 11"))
        host.click("Следующее")
        assertTrue(host.shows("2 / 11"))
    }

    @Test
    fun aPickedPhotoIsUploadedAndSentAsAnImage() {
        anna()
        val file = File.createTempFile("photo", ".png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }
        val host = openChat(chatViewModel(2))
        assertTrue(host.shows("Отправить"))
        host.click("Фото")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertTrue(host.waitUntil { runBlocking { api.getConversation(2, null) }.messages.single().messageType == "image" })
        val url = runBlocking { api.getConversation(2, null) }.messages.single().content
        assertTrue(url.contains("/uploads/"))
        assertTrue(host.waitUntil { host.root.find { it.contentDescription == "Фото" && it.kind != "text" } != null })
    }

    @Test
    fun aScheduledMessageIsEditedSentNowAnotherDeletedAndAPastTimeRefused() {
        anna()
        val host = openChat(chatViewModel(1))
        assertTrue(host.shows("Угли заказаны."))
        host.type("Сообщение", "Проверить кальяны")
        host.click("Позже…")
        host.click("Завтра в 9:00")
        assertTrue(host.shows("Сообщение будет отправлено завтра в 09:00"))
        assertTrue(host.shows("Запланировано: 1"))
        assertEquals("Проверить кальяны", runBlocking { api.getScheduledMessages(1, null) }.items!!.single().content)

        host.click("Запланировано: 1")
        host.click("Изменить")
        host.type("Текст", "")
        host.click("Сохранить")
        assertTrue(host.shows("Текст сообщения не может быть пустым"))
        host.type("Текст", "Проверить кальяны и угли")
        host.click("Сохранить")
        assertTrue(host.waitUntil { runBlocking { api.getScheduledMessages(1, null) }.items!!.single().content == "Проверить кальяны и угли" })
        host.click("Отправить сейчас")
        assertTrue(host.waitUntil { host.find("Отправить сейчас") == null })
        assertNotNull(host.find("Проверить кальяны и угли"))
        assertTrue(runBlocking { api.getScheduledMessages(1, null) }.items!!.isEmpty())

        host.type("Сообщение", "Закрыть смену")
        host.click("Позже…")
        host.click("Через час")
        assertTrue(host.shows("Запланировано: 1"))
        host.click("Запланировано: 1")
        host.click("Удалить")
        host.click("Да")
        assertTrue(host.waitUntil { runBlocking { api.getScheduledMessages(1, null) }.items!!.isEmpty() })

        val vm = chatViewModel(1)
        vm.updateInput("Вчерашнее")
        vm.scheduleMessage(System.currentTimeMillis() - 60_000)
        assertEquals("Это время уже прошло — выберите время позже", vm.uiState.value.error)
        assertEquals("Вчерашнее", vm.uiState.value.inputText)
    }

    @Test
    fun theOwnerMutesClearsRemovesAPersonAndDeletesTheChat() {
        anna()
        val group = runBlocking { api.createConversation(ru.lorlavel.app.data.model.CreateConversationRequest("group", listOf(2, 3), "Склад")) }
        ivanSays(group.id, "Приход товара")
        var left = false
        val host = openChat(chatViewModel(group.id)) { left = true }
        assertTrue(host.shows("Приход товара"))

        host.click("Действия")
        host.click("Отключить уведомления")
        host.click("На 1 час")
        assertTrue(host.waitUntil { runBlocking { api.getConversation(group.id, null) }.isMuted })
        host.click("Действия")
        assertTrue(host.shows("Включить уведомления"))

        host.click("Очистить историю")
        host.click("Да")
        assertTrue(host.waitUntil { host.find("Приход товара") == null })
        assertTrue(runBlocking { api.getConversation(group.id, null) }.messages.isEmpty())

        host.click("Действия")
        host.click("Участники")
        assertTrue(host.shows("Участники (3)"))
        host.find("Мария Иванова")!!.parent!!.findByText("Убрать")!!.click()
        host.awaitIdle()
        assertTrue(host.waitUntil { runBlocking { api.getConversation(group.id, null) }.participants.single { it.userId == 3 }.isActive.not() })
        host.click("Добавить")
        host.type("Найти человека", "мари")
        assertTrue(host.shows("Мария Иванова"))
        host.click("Мария Иванова")
        assertTrue(host.waitUntil { runBlocking { api.getConversation(group.id, null) }.participants.single { it.userId == 3 }.isActive })

        host.click("Действия")
        host.click("Удалить чат")
        host.click("Да")
        assertTrue(host.waitUntil { left })
        assertTrue(runBlocking { api.getConversations() }.none { it.id == group.id })
    }

    @Test
    fun ivansMessageReachesTheListAndTheOpenChatLiveAndAfterAReconnect() {
        anna()
        val vm = listViewModel()
        val list = app.show { e6.b({ _, _ -> }, {}, {}, { _, _, _, _ -> }, vm) }
        assertTrue(list.shows("Иван Петров"))
        val stream = c.socketClient.get()
        assertTrue(list.waitUntil { stream.connectionStates.replayCache.isNotEmpty() })
        ivanSays(2, "Гости пришли")
        assertTrue(list.shows("Гости пришли"))

        app.close()
        val host = openChat(chatViewModel(2))
        assertTrue(host.shows("Гости пришли"))
        ivanSays(2, "Стол 5 свободен")
        assertTrue(host.shows("Стол 5 свободен"))

        stream.pause()
        ivanSays(2, "Пока вас не было")
        stream.reconnect()
        assertTrue(host.shows("Пока вас не было"))
    }
}
