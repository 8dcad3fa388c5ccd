/*
 * Runs the floor screen's jobs under Robolectric against the shared backend, reseeded for each
 * test so every test starts from the same tables, calls and requests. Each test logs in, opens the
 * floor route with a FloorViewModel built from the harness component, and acts through the screen;
 * results are then checked on the server by reading floor overview, history and staff JSON back
 * through the dynamic API. Helpers locate a card from a text on it and click inside that card
 * only, and wait on conditions with the screen dump as the failure message. The later helper also
 * advances the main looper, so polling and delayed closing can run. Some tests sign in to a second
 * venue, connect the socket stream, or act as a colleague through a separate backend client.
 */
package ru.lorlavel.app.ui.floor

import android.Manifest
import android.os.Looper
import androidx.camera.lifecycle.StandInCamera
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.ScreenNode
import androidx.navigation.compose.composable
import app.api.BackendServices
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.FloorHistoryResponse
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.FloorTable
import server.BackendServer

/** The floor's jobs, begun behind the licence check with the floor screen opened directly. */
@RunWith(RobolectricTestRunner::class)
class FloorTest {
    /**
     * A new harness per test instance; c is its component, shared by every helper below.
     */
    private val app = AppHarness()
    private val c = app.component

    /**
     * reseedFloor is invoked by reflection on the backend in the constructor, so the floor is
     * reset for every test.
     */
    init {
        BackendServer.start().let { it.javaClass.getMethod("reseedFloor").invoke(it) }
    }

    @After
    fun tearDown() = app.close()

    private fun viewModel() = FloorViewModel(c.dynamicApi.get(), c.gson.get(), c.preferencesStorage.get(), c.socketClient.get(), c.module.context)

    /**
     * Returns only after the calls tab label is shown and the view model has a floor, so tests
     * start on a loaded screen.
     */
    private fun floor(vm: FloorViewModel = viewModel()): ComposeHost {
        val host = app.open("floor") { composable("floor") { FloorScreen({}, null, vm) } }
        assertTrue(host.waitUntil { host.find("Вызовы", substring = true) != null && vm.uiState.value.floor != null })
        return host
    }

    /**
     * Adds the substring form of find by going straight to root.findByText.
     */
    private fun ComposeHost.find(text: String, substring: Boolean) = root.findByText(text, substring)

    /** The card (or sheet row) showing [text]. */
    private fun ComposeHost.card(text: String): ScreenNode =
        generateSequence(checkNotNull(find(text)) { "no \"$text\" on screen:\n${dump()}" }) { it.parent }.first { it.kind == "card" }

    /** Clicks [button] inside the card showing [text]. */
    private fun ComposeHost.clickIn(text: String, button: String) {
        // The button is looked up only inside that card, so a button with the same label on
        // another card cannot be hit.
        checkNotNull(card(text).findByText(button)) { "no \"$button\" by \"$text\":\n${dump()}" }.click()
        awaitIdle()
    }

    // The tile's button opens the order once the view model has loaded the table's order.
    private fun ComposeHost.takeOrder() {
        // Waits until the node holding the click handler for "Принять заказ" is enabled, not
        // merely present.
        until(this) { find("Принять заказ", false)?.selfOrAncestorWith(ScreenNode.ON_CLICK)?.enabled == true }
        click("Принять заказ")
    }

    /**
     * Reads the server's JSON for path through the dynamic API and parses it with Gson into type,
     * blocking the test thread.
     */
    private fun <T> get(path: String, type: Class<T>): T = runBlocking { c.gson.get().fromJson(c.dynamicApi.get().getDynamicUrl(path), type) }

    /**
     * single() fails if the overview has no table with that number or more than one.
     */
    private fun table(number: String): FloorTable =
        get("api/st/floor/overview", FloorOverview::class.java).zones.flatMap { it.tables }.single { it.number == number }

    private fun history() = get("api/st/floor/history", FloorHistoryResponse::class.java).items

    /**
     * waitUntil is given only the condition, so the host's default timeout applies.
     */
    private fun until(host: ComposeHost, condition: () -> Boolean) = assertTrue(host.dump(), host.waitUntil(condition = condition))

    /** As [until], letting the screen's timers run (the POS polling, a closing delay). */
    private fun later(host: ComposeHost, condition: () -> Boolean) =
        until(host) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); condition() }

    @Test
    fun theFloorShowsTheZonesTablesAndTheGuestsCalls() {
        app.logIn()
        val host = floor()
        assertNotNull(host.find("Позвать официанта"))
        assertNotNull(host.find("Заменить угли"))
        assertNotNull(host.find("Лимонад Манго"))
        host.click("Столы")
        // Exactly tables 1 to 6, in this order, must be listed.
        assertEquals((1..6).map { "Стол $it" }, host.root.findAll { it.text?.startsWith("Стол ") == true }.map { it.text })
        assertNotNull(host.find("Веранда"))
        // The seeded table line: two guests, owned by the user, one request, order 101.
        assertNotNull(host.find("гостей: 2 · ваш стол · заявок: 1 · заказ №101"))
        host.click("Меню")
        until(host) { host.find("Кальян Классика · ", substring = true) != null }
        assertNotNull(host.find("В стопе · 1"))
    }

    @Test
    fun aFloorWithoutTheUsersRoleSaysWhyAndOffersARefresh() {
        // The second venue's device is approved before signing in there; this user has no floor
        // role in it.
        app.approveDevice("bar.example")
        app.logIn("+79000000004", "oleg123", "bar")
        val vm = viewModel()
        val host = app.open("floor") { composable("floor") { FloorScreen({}, null, vm) } }
        until(host) { host.find("В зале у вас нет роли") != null }
        assertNotNull(host.find("Не удалось загрузить зал"))
        assertNotNull(host.root.findByContentDescription("Обновить"))
    }

    @Test
    fun anEmptyQueueSaysSoAndLeadsAUserWithoutTablesToThem() {
        app.logIn()
        val api = c.dynamicApi.get()
        val tables = get("api/st/floor/overview", FloorOverview::class.java).zones.flatMap { it.tables }
        runBlocking {
            // Every call is finished, every request rejected and every table the user owns
            // released, so the queue is empty and the user has no tables.
            tables.flatMap { it.calls }.forEach { api.postDynamicUrl("api/st/floor/calls/${it.id}", mapOf("action" to "done", "via" to "app")) }
            tables.flatMap { it.requests }.forEach { api.postDynamicUrl("api/st/floor/requests/${it.id}", mapOf("action" to "reject", "reason" to "-")) }
            tables.forEach { t -> t.owners.filter { it.mine }.forEach { api.postDynamicUrl("api/st/floor/tables/${t.id}", mapOf("action" to "release", "roleId" to it.roleId)) } }
        }
        val host = floor()
        until(host) { host.find("Сейчас никто не ждёт") != null }
        assertNotNull(host.find("Возьмите столы", substring = true))
        // The empty state's button must lead to the tables tab.
        host.click("К столам")
        until(host) { host.find("Стол 1") != null }
    }

    @Test
    fun aGuestsCallIsAcceptedThenDone() {
        app.logIn()
        val host = floor()
        host.clickIn("Позвать официанта", "Принять")
        // The server must record the call as accepted, and accepted by this user.
        until(host) { table("2").calls.single().let { it.status == "accepted" && it.acceptedByMe } }
        // The card shows "Выполнено" only after the accepted state comes back.
        until(host) { host.card("Позвать официанта").findByText("Выполнено") != null }
        host.clickIn("Позвать официанта", "Выполнено")
        until(host) { table("2").calls.isEmpty() && host.find("Позвать официанта") == null }
    }

    @Test
    fun aRequestIsClarifiedThenSentAndAMarkedOneGoesWithItsCode() {
        // The mark scanner needs the camera permission granted up front.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        app.logIn()
        val host = floor()
        host.clickIn("Лимонад Манго", "Уточнить")
        // Clarifying moves the request to accepted on the server and shows the clarifying label on
        // screen.
        until(host) { table("1").requests.single().status == "accepted" && host.find("Уточняете у гостя") != null }
        host.clickIn("Лимонад Манго", "Пробить в кассу")
        until(host) { table("1").requests.isEmpty() && host.find("Лимонад Манго") == null }
        // History keeps the sent request as "pushed" after it leaves the table.
        assertEquals("pushed", history().single { it.table == "1" && it.kind == "request" }.status)

        host.clickIn("Вода", "Сканировать марки")
        until(host) { host.find("Марка 1 из 1") != null }
        // A scanned code is handed to the camera; the test expects deliver to report 1.
        assertEquals(1, StandInCamera.deliver("0104600439931256215Zr8tAQ\u001D93dGVz", 16))
        until(host) { table("5").order != null && host.find("Вода") == null }
        // The scanned mark clears the table's outstanding marks.
        assertEquals(0, table("5").marksNeeded)
    }

    @Test
    fun aMarkedRequestIsConfirmedWithoutItsMarksFromTheCheckMenu() {
        app.logIn()
        val host = floor()
        // The Check control inside the "Вода" card opens the menu with the confirm-without-marks
        // choice.
        checkNotNull(host.card("Вода").findTappableByLabel("Check")).click()
        host.awaitIdle()
        host.click("Подтвердить выдачу без Honest Mark")
        until(host) { table("5").order != null && host.find("Вода") == null }
        // Confirmed without scanning, the table still needs its one mark.
        assertEquals(1, table("5").marksNeeded)
    }

    @Test
    fun aRequestSentFromTheTablesSheetIsPushedOnlyOnceConfirmedWhereTheVenueAsks() {
        app.logIn()
        val host = floor()
        host.click("Столы")
        host.click("Стол 1")
        host.click("Пробить в кассу")
        until(host) { host.find("Пробить в кассу?") != null }
        // While the confirm dialog is open, the request is still pending on the server, so nothing
        // has been sent yet.
        assertEquals("pending", table("1").requests.single().status)
        host.click("Пробить")
        until(host) { table("1").requests.isEmpty() && host.find("Пробить в кассу?") == null }
        assertEquals("pushed", history().single { it.table == "1" && it.kind == "request" }.status)
    }

    @Test
    fun aTableIsTakenReleasedAndHandedOverToAColleagueOnShift() {
        app.logIn()
        val host = floor()
        host.click("Столы")
        host.click("Стол 4")
        host.click("Взять стол")
        // Taking the table must show on the server as one owner, the user, and in the sheet's
        // waiter line.
        until(host) { table("4").owners.singleOrNull()?.mine == true && host.find("Официант: Иван Петров") != null }
        host.click("Отпустить")
        until(host) { table("4").owners.isEmpty() && host.find("Официант: свободно") != null }
        host.click("Взять стол")
        until(host) { host.find("Передать") != null }
        host.click("Передать")
        // The colleague is any staff name other than the signed-in user's, read from the server.
        val colleague = get("api/st/floor/staff", JsonObject::class.java).getAsJsonArray("staff").map { it.asJsonObject["name"].asString }
            .first { it != "Иван Петров" }
        until(host) { host.find(colleague) != null }
        host.click(colleague)
        until(host) { table("4").owners.singleOrNull()?.name == colleague }
    }

    @Test
    fun aStaffOrderEnteredAtATableReachesThePos() {
        app.logIn()
        val vm = viewModel()
        val host = floor(vm)
        host.click("Столы")
        host.click("Стол 4")
        // The table is open in the view model while its sheet is shown, its order loaded there.
        until(host) { vm.uiState.value.selectedTableId == 4 && vm.uiState.value.orderItems.isNotEmpty() }
        host.takeOrder()
        // Taking the order closes the sheet, clearing the selection.
        until(host) { vm.uiState.value.selectedTableId == null }
        until(host) { host.find("Новый заказ на стол") != null && host.find("Кальян Классика") != null }
        host.click("Кальян Классика")
        // Two taps add the hookah twice, so its quantity is 2.
        host.click("Кальян Классика")
        host.click("Лимонад Манго")
        // The lemonade needs a size; with 1 л picked, the add button shows 800 ₽.
        host.click("1 л")
        host.click("Добавить · 800 ₽")
        // Three positions: two hookahs and one lemonade.
        until(host) { host.find("3 поз. · ", substring = true) != null }
        // The lounge lets staff choose: the order goes without a kitchen ticket.
        host.click("Только в заказ")
        // later lets the screen's polling run until the order number appears.
        later(host) { host.find("Заказ №", substring = true) != null }
        val order = history().single { it.table == "4" }
        assertEquals("pushed", order.status)
        // The size is joined to the name, giving "Лимонад Манго 1 л".
        assertEquals(listOf("Кальян Классика" to 2, "Лимонад Манго 1 л" to 1), order.lines!!.map { it.name to it.qty })
        // The kitchen ticket choice reached the venue as servicePrint.
        val server = BackendServer.start()
        // orders is called by reflection and returns the venue's received requests as a JSON
        // string.
        val sent = JsonParser.parseString(server.javaClass.getMethod("orders", String::class.java, String::class.java).invoke(server, "lounge.example", "requests") as String)
        assertFalse(sent.asJsonArray.single { it.asJsonObject["source"].asString == "staff" }.asJsonObject["servicePrint"].asBoolean)
        // The new-order sheet closes after a delay, so later keeps the looper moving.
        later(host) { host.find("Новый заказ на стол") == null }
        assertNotNull(table("4").order)
    }

    @Test
    fun anItemWithARequiredModifierIsAddedOnlyOnceOneIsPicked() {
        app.logIn()
        val host = floor()
        host.click("Столы")
        host.click("Стол 4")
        host.takeOrder()
        until(host) { host.find("Чайник чая") != null }
        host.click("Чайник чая")
        // host.click is expected to throw here, so the add control cannot be used before a flavour
        // is picked.
        assertThrows(IllegalStateException::class.java) { host.click("Выберите: Вкус") }
        host.click("Чабрец · +50 ₽")
        // The +50 ₽ flavour raises the add price to 650 ₽.
        host.click("Добавить · 650 ₽")
        until(host) { host.find("1 поз. · ", substring = true) != null }
        host.click("На кухню")
        later(host) { host.find("Заказ №", substring = true) != null }
        // The modifier is joined to the item name in the sent line.
        assertEquals(listOf("Чайник чая + Чабрец" to 1), history().single { it.table == "4" }.lines!!.map { it.name to it.qty })
    }

    @Test
    fun aMarkIsScannedForAnOrderLineAndAVenueServerWithoutMarksSaysSo() {
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        val code = "0104600439931256215Zr8tAQ\u001D93dGVz"
        app.logIn()
        var host = floor()
        host.click("Столы")
        // The table's marks button opens the scanner for its order line.
        host.click("Марки: 1 — сканировать")
        until(host) { host.find("Вода — заказ №101") != null }
        StandInCamera.deliver(code, 16)
        until(host) { host.find("Касса приняла марку: Вода") != null }
        // The venue server accepted the mark, so table 1 needs none.
        assertEquals(0, table("1").marksNeeded)

        // The same scan on the second venue's floor must report that its server cannot take marks.
        app.approveDevice("bar.example")
        app.logIn("+79000000001", "anna123", "bar")
        host = floor()
        host.click("Столы")
        host.click("Марки: 1 — сканировать")
        until(host) { host.find("Вода — заказ №101") != null }
        StandInCamera.deliver(code, 16)
        until(host) { host.find("Сервер точки ещё не умеет принимать марки", substring = true) != null }
        // On that venue the table still needs its mark.
        assertEquals(1, table("1").marksNeeded)
    }

    @Test
    fun theShiftsHistoryListsWhatWasDone() {
        app.logIn()
        // A call is finished through the API before the screen opens, so the history tab already
        // holds it.
        runBlocking { c.dynamicApi.get().postDynamicUrl("api/st/floor/calls/1", mapOf("action" to "done", "via" to "app")) }
        val host = floor()
        host.click("История")
        until(host) { host.find("Стол 2 · Позвать официанта · bill") != null }
        assertNotNull(host.find("Выполнено"))
    }

    @Test
    fun theFloorFollowsTheStreamsCallAndRequestEvents() {
        app.logIn()
        // The socket is connected first so the stream's events reach the view model.
        c.socketClient.get().connect("https://lounge.example")
        val host = floor()
        assertNull(host.find("В работе"))
        // A colleague signs in through a separate client; her actions reach this screen only
        // through the stream.
        val maria = runBlocking { BackendServices().signIn("+79000000003", "maria123", "lounge") }
        runBlocking { maria.postDynamicUrl("api/st/floor/calls/2", mapOf("action" to "accept", "via" to "app")) }
        until(host) { host.find("В работе") != null }
        // After her accept, the "Заменить угли" card must still offer "Выполнено".
        assertNotNull(host.card("Заменить угли").findByText("Выполнено"))
        // A colleague's answer to a guest's request (st-request) takes it off this floor too.
        runBlocking { maria.postDynamicUrl("api/st/floor/requests/${table("1").requests.single().id}", mapOf("action" to "reject", "reason" to "нет в наличии")) }
        // Her rejection reaches the screen through the stream and removes the request.
        until(host) { host.find("Лимонад Манго") == null }
    }
}
