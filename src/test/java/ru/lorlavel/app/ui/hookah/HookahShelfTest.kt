/*
 * Tests the hookah shelf screen on its plain, edit and manage routes against the backend's shelf.
 * Before each test, setUp reseeds the shop, grants the camera permission, logs in and builds a
 * HookahShelfViewModel. Each test opens one route and waits until the view model has finished
 * loading. Scanned packs are delivered with StandInCamera.deliver, and the until helper advances
 * the main looper 400 ms per poll so the screens' debounced reactions can happen. Outcomes are
 * checked on screen and also by reading the shelf straight from getHookahShelf, so status, codes
 * and fields are compared with what the server stored.
 */
package ru.lorlavel.app.ui.hookah

import android.Manifest
import android.os.Looper
import java.time.Duration
import androidx.camera.lifecycle.StandInCamera
import androidx.compose.runtime.ComposeHost
import androidx.navigation.compose.composable
import com.google.android.gms.internal.mlkit_vision_barcode.R5
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.HookahShelfItem
import server.BackendServer

/** The hookah shelf on its three routes, against the venue's shelf. */
@RunWith(RobolectricTestRunner::class)
class HookahShelfTest {
    private val app = AppHarness()
    /**
     * Set in setUp; the manage test replaces it after its own login, so open() waits on the model
     * that its screen uses.
     */
    private lateinit var vm: HookahShelfViewModel

    @Before
    fun setUp() {
        // The shop is reseeded before login, so each test sees the same four seed shelf items.
        BackendServer.start().let { it.javaClass.getMethod("reseedShop").invoke(it) }
        // Granted on the application's shadow before any screen opens; the scanning tests rely on
        // it.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        app.logIn("+79000000003", "maria123")
        vm = HookahShelfViewModel(app.component.authApi.get())
    }

    @After
    fun tearDown() = app.close()

    /**
     * Reads the shelf from the API directly and bypasses the view model, so assertions reflect
     * what the server stored.
     */
    private fun shelf(): List<HookahShelfItem> = runBlocking { app.component.authApi.get().getHookahShelf().items }
    /**
     * single() fails when the name is missing or repeated, so each lookup also asserts that the
     * name is unique.
     */
    private fun item(name: String) = shelf().single { it.name == name }

    private fun open(route: String, content: @androidx.compose.runtime.Composable () -> Unit): ComposeHost {
        // The wait below watches the vm field, so the content passed in must use that same view
        // model.
        val host = app.open(route) { composable(route) { content() } }
        assertTrue(host.waitUntil { !vm.uiState.value.loading })
        return host
    }

    /** Waits for [condition], letting the screens' debounce delays pass. */
    private fun ComposeHost.until(condition: () -> Boolean) =
        assertTrue(dump(), waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); condition() })

    /**
     * Unlike find(), this searches the tree with findByText.
     */
    private fun ComposeHost.shows(text: String) = root.findByText(text) != null

    /** Taps [text] inside the sheet or dialog shown over the screen. */
    private fun ComposeHost.clickIn(kind: String, text: String) {
        // Takes the last node of the given kind, so with several sheets or dialogs the latest one
        // receives the tap.
        root.findAll { it.kind == kind }.last().findByText(text)!!.click()
        awaitIdle()
    }

    @Test
    fun theShelfFiltersByStatusAndScannedPacksAreFoundRestockedOrBound() {
        val host = open("hookah-shelf") { R5.a({}, false, vm) }
        // The chip's count is 1; only Pinkman is stopped in the seed, and Supernova is not.
        host.click("Стоп · 1")
        assertNotNull(host.find("Pinkman"))
        assertNull(host.find("Supernova"))
        // The "all" chip counts the four seed items and removes the status filter.
        host.click("Все · 4")

        host.click("Сканировать пачки")
        assertEquals(1, StandInCamera.deliver("4600000000011"))
        // A pack whose flavour is already on the shelf is only reported as present.
        host.until { host.shows("Supernova — уже есть") }
        StandInCamera.deliver("4600000000028")
        // A pack of a stopped flavour brings it back, and the server status becomes "on_shelf".
        host.until { host.shows("Bananapapa — снова есть") }
        assertEquals("on_shelf", item("Bananapapa").status)

        // An unknown pack is bound to the catalog flavour found by name.
        StandInCamera.deliver("4600000000042")
        // An unknown pack is shown with its code until it is bound or dismissed.
        host.until { host.shows("Незнакомая пачка · 4600000000042") }
        host.click("Что это?")
        host.type("Название или бренд", "mango")
        host.until { host.shows("Darkside · Base · Mango Lassi") }
        host.click("Darkside · Base · Mango Lassi")
        // The prompt for the pack disappears once the binding has been saved.
        host.until { !host.shows("Пачка 4600000000042") }
        assertEquals(listOf("4600000000042"), item("Mango Lassi").codes)
    }

    @Test
    fun anUnknownPackIsSuggestedAsANewFlavourOfAKnownBrand() {
        val host = open("hookah-shelf") { R5.a({}, false, vm) }
        host.click("Сканировать пачки")
        StandInCamera.deliver("4600000000059")
        // No known flavour matches this pack, so the test proposes a new one instead of binding
        // it.
        host.until { host.shows("Что это?") }
        host.click("Что это?")
        host.click("Новый вкус")
        host.until { host.shows("MustHave") }
        // Scoped to the last dialog, so the brand and then the line are picked from the choices
        // inside it.
        host.clickIn("dialog", "MustHave")
        host.clickIn("dialog", "Classic")
        host.type("Вкус", "Pine")
        host.click("Предложить")
        host.until { !host.shows("Новый вкус") }
        val added = item("Pine")
        // The proposal is stored with the chosen brand and line, status "new", and the scanned
        // code as its only code.
        assertEquals(listOf("MustHave", "Classic", "new", "4600000000059"), listOf(added.brand, added.line, added.status, added.codes!!.single()))
    }

    @Test
    fun aMasterSetsAStatusAndRecommendsAFlavourThenTakesItBack() {
        val host = open("hookah-shelf") { R5.a({}, false, vm) }
        host.click("Pinkman")
        // The status buttons sit in a bottom sheet over the list, so the tap is scoped to that
        // sheet.
        host.clickIn("bottom_sheet", "На полке")
        // Waits until the server has the new status and the view model has stopped saving.
        host.until { item("Pinkman").status == "on_shelf" && !vm.uiState.value.saving }
        host.click("Советуем мастерам")
        host.type("Почему советуем", "Свежая поставка")
        host.click("Советовать")
        // The reason typed here is stored as promoReason next to the flag.
        host.until { item("Pinkman").promoted }
        assertEquals("Свежая поставка", item("Pinkman").promoReason)
        // Once promoted, the screen offers the action that clears the flag again.
        host.until { host.shows("Снять рекомендацию") }
        host.click("Снять рекомендацию")
        host.until { !item("Pinkman").promoted }
    }

    @Test
    fun theRecountStopsWhatWasNotScannedAndBringsBackWhatWas() {
        val host = open("hookah-shelf") { R5.a({}, false, vm) }
        host.click("Пересчёт")
        // Only Pinkman is scanned during the recount; it was the one stopped item in the seed.
        StandInCamera.deliver("4600000000035")
        host.until { host.shows("Pinkman — отмечен") }
        host.click("Сохранить пересчёт")
        host.until { !host.shows("Сохранить пересчёт") }
        // Saving stops the three unscanned items and puts Pinkman back to "on_shelf", the reverse
        // of their seed states.
        assertEquals(mapOf("Bananapapa" to "stop", "Mint" to "stop", "Pinkman" to "on_shelf", "Supernova" to "stop"),
            shelf().associate { it.name to it.status }.filterKeys { it in setOf("Bananapapa", "Mint", "Pinkman", "Supernova") })
    }

    @Test
    fun anItemIsEditedAndRemovedOnTheEditRoute() {
        // The edit route is opened with true instead of false, and its item dialogs edit and
        // remove.
        val host = open("hookah-shelf/edit") { R5.a({}, true, vm) }
        host.click("Mint")
        host.type("Крепость (1–10)", "7")
        // The description is typed with spaces around it, and the server copy checked below is
        // trimmed.
        host.type("Описание для гостя", " Холодная мята ")
        host.click("OK")
        // Waits for the new strength on the server and for the dialog to close.
        host.until { item("Mint").strength == 7 && !host.shows("Крепость (1–10)") }
        assertEquals("Холодная мята", item("Mint").description)

        host.click("Mint")
        // Removal needs the OK confirmation, after which the item is gone from the server's shelf.
        host.click("Убрать с полки")
        host.click("OK")
        host.until { shelf().none { it.name == "Mint" } }
    }

    @Test
    fun theManageRouteAddsACatalogFlavourSavesAMixAndShowsTheLogAndSettings() {
        // The manage route is used by a different login, so the view model is rebuilt for that
        // session.
        app.logIn("+79000000001", "anna123", "lounge")
        vm = HookahShelfViewModel(app.component.authApi.get())
        val host = open("hookah-shelf/manage") { HookahScreen({}, {}, vm) }
        host.click("Миксы и каталог")
        host.type("Поиск в каталоге", "ice")
        host.until { host.shows("Ice Mint") }
        host.click("Ice Mint")
        // A flavour added from the catalogue joins the shelf with status "new".
        host.until { shelf().any { it.name == "Ice Mint" && it.status == "new" } }

        // Clears the catalogue search before the mix is built.
        host.type("Поиск в каталоге", "")
        host.click("Новый микс")
        host.type("Название", "Мятный")
        host.click("Выбрать вкусы")
        host.click("Supernova")
        host.click("Готово")
        // The mix has a single flavour, which gets 100 percent.
        host.type("%", "100")
        host.click("OK")
        host.until { host.shows("Мятный") }

        host.click("Назад")
        host.click("Журнал")
        // The log lists the catalogue flavour added earlier in this test.
        host.until { host.shows("Ice Mint") }
        host.click("Назад")
        // Toggles the only switch on screen, which must turn guestMenuEnabled from true to false.
        host.root.find { it.kind == "switch" }!!.toggle()
        host.until { vm.uiState.value.guestMenuEnabled.not() }
    }
}
