/*
 * Runs the messenger end to end on Robolectric: each test signs the admin account in at the
 * lounge, launches the app, passes the licence block and navigates the signed-in NavHost to the
 * messenger route. Tests then drive the UI through the harness's ComposeHost. A second user,
 * signed in separately through BackendServices, posts over the dynamic URL API to create unread
 * counts, live events and search hits. Assertions read both the rendered tree and the server state
 * through the same authApi the app uses, mostly by polling with waitUntil because sends and
 * reloads finish asynchronously. The socket client comes from the shared component and is reset
 * after every test.
 */
package ru.lorlavel.app.ui.messenger

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.ComposeHost
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import app.api.BackendServices
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorlavel.app.AppComponent
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.CreateConversationRequest
import ru.lorlavel.app.data.model.MessageMention

/**
 * The messenger from the app's start, behind the licence check, with Anna's stored session at the
 * lounge: the signed-in app's own routes, view models, repository and Retrofit services against the
 * replacement server; Ivan writes from his own session.
 */
@RunWith(RobolectricTestRunner::class)
class MessengerScreensTest {
    private val app = AppHarness()
    private val c = app.component
    /**
     * A getter, so every use calls c.authApi.get() again instead of keeping one instance.
     */
    private val api get() = c.authApi.get()

    @org.junit.Before
    fun signIn() {
        app.logIn("+79000000001", "anna123", "lounge")
    }

    @After
    fun tearDown() {
        app.close()
        // The socket client belongs to the component, not to the harness, so its connection would
        // carry into the next test without this reset.
        c.socketClient.get().reset()
    }

    /** The chat's view model with its route's arguments as the SavedStateHandle, as the app's factory gives it. */
    private fun chatViewModel(arguments: android.os.Bundle) = MessengerViewModel2(
        c.module.context, c.authApi.get(), c.dynamicApi.get(), c.socketClient.get(), AppComponent.provideDao(c),
        c.preferencesStorage.get(), c.gson.get(), SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) }),
    )

    /**
     * Anna's app from its start: MainActivity with her stored session, behind the licence check
     * ([AppHarness.passLicenceCheck]), its signed-in NavHost gone to the messenger's list.
     */
    private fun openMessenger(): ComposeHost {
        app.launch()
        // The app's own check of the stored session ends on the licence block; the try starts behind it.
        check(app.host.waitUntil(10_000) { app.host.find("Лицензия заведения заблокирована") != null })
        app.passLicenceCheck()
        // A lambda, so each poll re-reads the tree: it keeps the last nav_host whose graph knows a
        // messenger route, which exists only once the licence check has passed.
        val nav = { app.host.root.findAll { it.kind == "nav_host" }.map { it.props["navController"] as NavController }
            .lastOrNull { it.graph.findNode("messenger") != null } }
        check(app.waitUntil(10_000) { nav() != null }) { "the signed-in app shows no messenger route" }
        // Navigates by route instead of clicking a tab, then waits for the composition to settle
        // before the tests look for rows.
        nav()!!.navigate("messenger")
        return app.host.also { it.awaitIdle() }
    }

    /**
     * Signed in lazily on the first post, so tests that never post skip the extra login; the
     * session lasts for the test instance.
     */
    private val ivan by lazy { runBlocking { BackendServices().signIn("+79000000002", "ivan123", "lounge") } }

    /** Ivan writes to a conversation; the server's id of the message. */
    private fun ivanSays(conversationId: Int, text: String): Int = runBlocking {
        // Posts through the untyped dynamic endpoint and takes the id field out of the JSON reply.
        ivan.postDynamicUrl("api/messenger/messages", mapOf("conversationId" to conversationId, "content" to text))
            .asJsonObject.get("id").asInt
    }

    private fun ComposeHost.shows(text: String) = waitUntil(10_000) { find(text) != null }

    /** Lets the main looper's clock run on (the list search waits 300 ms after a keystroke). */
    private fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun theListCountsUnreadAndASearchHitOpensItsChatAtTheMessage() {
        // Posted before the app opens, so the list's first load already carries this text as the
        // row's preview and an unread count.
        ivanSays(2, "Пересчёт склада в пятницу")
        val host = openMessenger()
        assertTrue(host.shows("Иван Петров"))
        // Climbs two parents from the name text to the whole row, so the preview and the badge are
        // searched inside that row only; this depends on the row's nesting depth.
        val row = host.find("Иван Петров")!!.parent!!.parent!!
        assertNotNull(row.findByText("Пересчёт склада в пятницу"))
        // The expected badge is whatever the server reports as unread for conversation 2, not a
        // fixed number, so seeded unread messages do not upset the check.
        assertNotNull(row.findByText(runBlocking { api.getConversation(2, null) }.unreadCount.toString()))

        host.type("Поиск по сообщениям", "склада")
        // Advances the looper clock past the 300 ms wait after the keystroke; without it the query
        // is never sent.
        passTime(300)
        assertTrue(host.shows("Сообщения · 1"))
        host.click("Пересчёт склада в пятницу")
        assertTrue(host.shows("Проверил, всё в силе."))
        assertNotNull(host.find("Иван Петров"))
        // Opening the chat from a search hit marks it read on the server, and the count reaching 0
        // is polled because the read goes out asynchronously.
        assertTrue(host.waitUntil(10_000) { runBlocking { api.getConversation(2, null) }.unreadCount == 0 })
    }

    @Test
    fun aSupergroupOpensItsTopicsAndATopicItsChatWithTheGroupsSystemMessages() {
        val host = openMessenger()
        assertTrue(host.shows("Смена"))
        host.click("Смена")
        assertTrue(host.shows("Кальяны"))
        assertNotNull(host.find("Общее"))
        host.click("Бар")
        assertTrue(host.shows("Закончился лайм."))
        assertNotNull(host.find("Смена открыта"))
        // Text from elsewhere in the group must not appear in this topic's chat, while the group's
        // system message does.
        assertNull(host.root.findByText("Новая поставка табака на полке."))
    }

    @Test
    fun aNewDirectChatWithTheChosenPersonOpensAndAGroupKeepsEveryoneChosen() {
        val host = openMessenger()
        assertTrue(host.shows("Вся команда"))
        host.click("Новый чат")
        assertTrue(host.shows("Олег Кузнецов"))
        // Creating fails while nobody is chosen: the click throws, and runCatching turns that into
        // a failure.
        assertTrue(runCatching { host.click("Создать") }.isFailure)
        host.click("Олег Кузнецов")
        host.click("Мария Иванова")
        // In direct mode a second pick replaces the first, so the chat created has only the
        // signed-in user 1 and user 3, the last person chosen.
        host.click("Создать")
        assertTrue(host.shows("Сообщение"))
        val direct = runBlocking { api.getConversations() }.first { it.type == "direct" && it.participants.any { p -> p.userId == 3 } }
        assertEquals(setOf(1, 3), direct.participants.map { it.userId }.toSet())
        assertTrue(host.shows("Мария Иванова"))

        host.click("Назад")
        assertTrue(host.shows("Вся команда"))
        host.click("Новый чат")
        assertTrue(host.shows("Олег Кузнецов"))
        // Group mode keeps every pick: the group has users 1, 2 and 4, the creator plus both
        // people chosen.
        host.click("Группа")
        host.type("Название", "Бар и кухня")
        host.click("Олег Кузнецов")
        host.click("Иван Петров")
        host.click("Создать")
        assertTrue(host.shows("Бар и кухня"))
        val group = runBlocking { api.getConversations() }.single { it.name == "Бар и кухня" }
        assertEquals(setOf(1, 2, 4), group.participants.map { it.userId }.toSet())
    }

    @Test
    fun theChatSendsTextAndOlderPagesLoadOnDemand() {
        val shift = runBlocking { api.createConversation(CreateConversationRequest("group", listOf(2), "Пересменка")) }
        (1..60).forEach { ivanSays(shift.id, "Строка $it") }
        val host = openMessenger()
        assertTrue(host.shows("Пересменка"))
        host.click("Пересменка")
        assertTrue(host.shows("Строка 60"))
        assertNull(host.root.findByText("Строка 1"))
        host.click("Раньше")
        assertTrue(host.shows("Строка 1"))

        host.type("Сообщение", "Принято")
        host.click("Отправить")
        assertTrue(host.waitUntil(10_000) { runBlocking { api.getConversation(shift.id, null) }.messages.single().content == "Принято" })
        assertTrue(host.shows("Принято"))
        // A successful send empties the input field.
        assertEquals("", host.root.find { it.kind == "text_field" }!!.props["value"])
    }

    @Test
    fun aFoundMessageOpensTheWindowAroundItThenTheNewerPageAndTheChatsOwnSearchSteps() {
        val log = runBlocking { api.createConversation(CreateConversationRequest("group", listOf(2), "Журнал")) }
        (1..80).forEach { ivanSays(log.id, "Запись $it") }
        val host = openMessenger()
        host.type("Поиск по сообщениям", "Запись 10")
        passTime(300)
        assertTrue(host.shows("Сообщения · 1"))
        host.click("Запись 10")
        assertTrue(host.shows("Позже"))
        assertNull(host.root.findByText("Запись 80"))
        host.click("Позже")
        assertTrue(host.shows("Запись 80"))

        host.click("Поиск")
        host.type("Поиск в чате", "Запись 7")
        // Запись 7 matches 11 messages, Запись 7 and Запись 70 to 79, shown as position over
        // total; Следующее steps to the second.
        assertTrue(host.shows("1 / 11"))
        host.click("Следующее")
        assertTrue(host.shows("2 / 11"))
    }

    @Test
    fun aPickedPhotoIsUploadedAndSentAsAnImage() {
        // Writes a real 40×30 PNG to disk, so the picked Uri resolves to readable image bytes for
        // the upload.
        val file = File.createTempFile("photo", ".png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }
        val host = openMessenger()
        assertTrue(host.shows("Иван Петров"))
        host.click("Иван Петров")
        assertTrue(host.shows("Отправить"))
        host.click("Фото")
        // Robolectric records the picker started for a result instead of launching it, and the
        // test answers it with the file's Uri.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The conversation's only message becomes an image whose content is an /uploads/ path on
        // the server.
        assertTrue(host.waitUntil(10_000) { runBlocking { api.getConversation(2, null) }.messages.single().messageType == "image" })
        assertTrue(runBlocking { api.getConversation(2, null) }.messages.single().content.contains("/uploads/"))
        // The image node described as Фото must appear, not just a text node carrying that label.
        assertTrue(host.waitUntil(10_000) { host.root.find { it.contentDescription == "Фото" && it.kind != "text" } != null })
    }

    @Test
    fun aScheduledMessageIsEditedSentNowAnotherDeletedAndAPastTimeRefused() {
        val host = openMessenger()
        assertTrue(host.shows("Вся команда"))
        host.click("Вся команда")
        assertTrue(host.shows("Угли заказаны."))
        host.type("Сообщение", "Проверить кальяны")
        host.click("Запланировать")
        host.click("Завтра в 9:00")
        assertTrue(host.shows("Сообщение будет отправлено завтра в 09:00"))
        assertTrue(host.shows("Запланировано: 1"))
        assertEquals("Проверить кальяны", runBlocking { api.getScheduledMessages(1, null) }.items!!.single().content)

        host.click("Запланировано: 1")
        host.click("Изменить")
        host.type("Текст", "")
        host.click("Сохранить")
        // Saving an emptied text is refused with a validation message, and the item keeps its text
        // until the next save.
        assertTrue(host.shows("Текст сообщения не может быть пустым"))
        host.type("Текст", "Проверить кальяны и угли")
        host.click("Сохранить")
        assertTrue(host.waitUntil(10_000) { runBlocking { api.getScheduledMessages(1, null) }.items!!.single().content == "Проверить кальяны и угли" })
        host.click("Отправить сейчас")
        assertTrue(host.waitUntil(10_000) { host.find("Отправить сейчас") == null })
        assertTrue(host.shows("Проверить кальяны и угли"))
        // Sending now removes the item from the panel and from the server's scheduled list, and
        // its text appears in the chat.
        assertTrue(runBlocking { api.getScheduledMessages(1, null) }.items!!.isEmpty())

        host.type("Сообщение", "Закрыть смену")
        host.click("Запланировать")
        host.click("Через час")
        assertTrue(host.shows("Запланировано: 1"))
        host.click("Запланировано: 1")
        host.click("Удалить")
        host.click("Да")
        assertTrue(host.waitUntil(10_000) { runBlocking { api.getScheduledMessages(1, null) }.items!!.isEmpty() })

        // A view model built directly with conversationId 1 as its route argument, because the
        // presets in the dialog are all in the future and cannot produce a past time.
        val vm = chatViewModel(android.os.Bundle().apply { putInt("conversationId", 1) })
        vm.updateInput("Вчерашнее")
        // A time one minute ago is refused: the error is set and the typed text stays in the
        // input.
        vm.scheduleMessage(System.currentTimeMillis() - 60_000)
        assertEquals("Это время уже прошло — выберите время позже", vm.uiState.value.error)
        assertEquals("Вчерашнее", vm.uiState.value.inputText)

        // A send the server refuses (not her chat) puts the text back.
        val stranger = chatViewModel(android.os.Bundle().apply { putInt("conversationId", 9999) })
        assertTrue(app.waitUntil { !stranger.uiState.value.isLoading })
        stranger.updateInput("Привет")
        stranger.sendMessage()
        // isSending is already true when sendMessage returns, before the refusal comes back.
        assertTrue(stranger.uiState.value.isSending)
        assertTrue(app.waitUntil { !stranger.uiState.value.isSending })
        assertEquals("Привет", stranger.uiState.value.inputText)
    }

    @Test
    fun sendingNowAMessageDeletedElsewhereOnlyDropsItFromTheList() {
        val group = runBlocking { api.createConversation(CreateConversationRequest("group", listOf(2), "Бар")) }
        val at = java.time.Instant.now().plusSeconds(7200).toString()
        // Scheduled two hours ahead with an ISO-8601 instant string, then deleted on the server
        // behind the app's back before Отправить сейчас is pressed.
        val item = runBlocking { api.scheduleMessage(ru.lorlavel.app.data.model.ScheduleMessageRequest(group.id, "Заказать лёд", at, null, null)) }
        val host = openMessenger()
        assertTrue(host.shows("Бар"))
        host.click("Бар")
        assertTrue(host.shows("Запланировано: 1"))
        runBlocking { api.deleteScheduledMessage(item.id) }
        host.click("Запланировано: 1")
        host.click("Отправить сейчас")
        assertTrue(host.waitUntil(10_000) { host.find("Отправить сейчас") == null })
        // The vanished item is dropped quietly: no retry error is shown and nothing is posted to
        // the chat.
        assertNull(host.find("Не получилось — попробуйте ещё раз"))
        assertTrue(runBlocking { api.getConversation(group.id, null) }.messages.isEmpty())
    }

    @Test
    fun theOwnerMutesClearsRemovesAndAddsAPersonThenDeletesTheChat() {
        // The owner plus users 2 and 3, hence Участники (3) later.
        val group = runBlocking { api.createConversation(CreateConversationRequest("group", listOf(2, 3), "Склад")) }
        ivanSays(group.id, "Приход товара")
        val host = openMessenger()
        assertTrue(host.shows("Склад"))
        host.click("Склад")
        assertTrue(host.shows("Приход товара"))

        host.click("Действия")
        host.click("Отключить уведомления")
        host.click("На 1 час")
        assertTrue(host.waitUntil(10_000) { runBlocking { api.getConversation(group.id, null) }.isMuted })
        host.click("Действия")
        assertTrue(host.shows("Включить уведомления"))

        host.click("Очистить историю")
        host.click("Да")
        assertTrue(host.waitUntil(10_000) { host.find("Приход товара") == null })
        assertTrue(runBlocking { api.getConversation(group.id, null) }.messages.isEmpty())

        host.click("Действия")
        host.click("Участники")
        assertTrue(host.shows("Участники (3)"))
        // Climbs from the name to that person's row and clicks the row's own Удалить, so no other
        // member's button is hit.
        host.find("Мария Иванова")!!.parent!!.parent!!.findByLabel("Удалить")!!.click()
        // Removal deactivates the participant (isActive false) instead of dropping the entry, and
        // adding the person back reactivates the same entry.
        assertTrue(host.waitUntil(10_000) { !runBlocking { api.getConversation(group.id, null) }.participants.single { it.userId == 3 }.isActive })
        host.click("Добавить")
        host.type("Найти человека", "мари")
        assertTrue(host.shows("Мария Иванова"))
        host.click("Мария Иванова")
        assertTrue(host.waitUntil(10_000) { runBlocking { api.getConversation(group.id, null) }.participants.single { it.userId == 3 }.isActive })

        host.click("Действия")
        host.click("Удалить чат")
        host.click("Да")
        assertTrue(host.shows("Вся команда"))
        // After deletion the app returns to the list, and the chat is gone from the server's
        // conversations and then from the screen.
        assertTrue(runBlocking { api.getConversations() }.none { it.id == group.id })
        assertTrue(host.waitUntil(10_000) { host.root.findByText("Склад") == null })
    }

    @Test
    fun ivansMessageReachesTheListAndTheOpenChatLiveAndAfterAReconnect() {
        val host = openMessenger()
        assertTrue(host.shows("Иван Петров"))
        val stream = c.socketClient.get()
        // Waits until the stream has emitted a connection state, so the next message travels over
        // an open connection.
        assertTrue(host.waitUntil(10_000) { stream.connectionStates.replayCache.isNotEmpty() })
        ivanSays(2, "Гости пришли")
        assertTrue(host.shows("Гости пришли"))

        host.click("Иван Петров")
        assertTrue(host.shows("Проверил, всё в силе."))
        ivanSays(2, "Стол 5 свободен")
        assertTrue(host.shows("Стол 5 свободен"))

        // While paused the live connection is gone; the message posted meanwhile reaches the chat
        // only through the reconnect's catch-up.
        stream.pause()
        ivanSays(2, "Пока вас не было")
        stream.reconnect()
        assertTrue(host.shows("Пока вас не было"))
    }

    @Test
    fun aMentionPickedWhileTypingGoesOutWithTheMessage() {
        // Here the harness's default account signs in, and the group created with user 1 makes
        // user 1 available to mention.
        app.logIn()
        val hall = runBlocking { api.createConversation(CreateConversationRequest("group", listOf(1), "Зал")) }
        val host = openMessenger()
        assertTrue(host.shows("Зал"))
        host.click("Зал")
        assertTrue(host.shows("Отправить"))
        host.type("Сообщение", "Проверь зал, @Ан")
        // check fails with a dump of the tree if the suggestion never appears.
        check(host.shows("Анна Смирнова")) { host.dump() }
        host.root.findAllByText("Анна Смирнова").last().click()
        host.awaitIdle()
        // Picking replaces the typed @Ан with the full name plus a space, with the space inside
        // the name turned into an underscore.
        assertEquals("Проверь зал, @Анна_Смирнова ", host.root.find { it.kind == "text_field" }!!.props["value"])
        assertNull(host.root.findByText("Анна Смирнова"))
        host.click("Отправить")
        assertTrue(host.waitUntil(10_000) { runBlocking { api.getConversation(hall.id, null) }.messages.isNotEmpty() })
        val sent = runBlocking { api.getConversation(hall.id, null) }.messages.single()
        // User 1, offset 13 and length 14: 'Проверь зал, ' is 13 characters and '@Анна_Смирнова'
        // is 14.
        assertEquals(listOf(MessageMention(1, 13, 14)), sent.metadata!!.mentions)
    }

    @Test
    fun theListShowsTheOwnReadingAndMuteOnReturn() {
        val shift = runBlocking { api.getConversations() }.first { it.name == "Смена" }
        for ((topic, text) in listOf("Бар" to "Лёд привезли", "Кальяны" to "Табак разложен")) runBlocking {
            // Posts into two topics of the supergroup, looking each topic's id up by its name.
            ivan.postDynamicUrl("api/messenger/messages", mapOf("conversationId" to shift.id, "topicId" to shift.topics.first { it.name == topic }.id, "content" to text))
        }
        val unread = { runBlocking { api.getConversation(shift.id, null) }.unreadCount.toString() }
        val host = openMessenger()
        fun row(name: String) = host.find(name)?.parent?.parent
        // The count before the visit; after reading one topic and going back, the row must show
        // the server's new and different count.
        val before = unread()
        assertTrue(host.waitUntil(10_000) { row("Смена")?.findByText(before) != null })
        host.click("Смена")
        assertTrue(host.shows("Кальяны"))
        host.click("Кальяны")
        assertTrue(host.shows("Табак разложен"))
        host.click("Назад")
        assertTrue(host.shows("Общее"))
        host.click("Назад")
        assertTrue(host.waitUntil(10_000) { unread() != before && row("Смена")?.findByText(unread()) != null })

        host.click("Вся команда")
        assertTrue(host.shows("Угли заказаны."))
        host.click("Действия")
        host.click("Отключить уведомления")
        host.click("На 1 час")
        assertTrue(host.waitUntil(10_000) { runBlocking { api.getConversations() }.first { it.name == "Вся команда" }.isMuted })
        host.click("Назад")
        // Back on the list, the muted chat's row carries the Без звука icon.
        assertTrue(host.waitUntil(10_000) { row("Вся команда")?.findByContentDescription("Без звука") != null })
    }

    @Test
    fun anOpenChatReloadsWhenTheAppReturns() {
        val bar = runBlocking { api.createConversation(CreateConversationRequest("group", listOf(2), "Стойка")) }
        ivanSays(bar.id, "Лёд на исходе")
        val host = openMessenger()
        assertTrue(host.shows("Стойка"))
        host.click("Стойка")
        assertTrue(host.shows("Лёд на исходе"))
        // The clear below happens while the app is stopped; after restart the open chat must
        // reload and drop the cleared message.
        app.stop()
        // Cleared from Anna's other device while the app is away.
        runBlocking { c.dynamicApi.get().postDynamicUrl("api/messenger/conversations/${bar.id}/clear", emptyMap<String, Any>()) }
        app.restart()
        assertTrue(host.waitUntil(10_000) { host.find("Лёд на исходе") == null })
    }
}
