/*
 * Drives the store-balance view model and its screen against a backend started by the test. A
 * searched item goes through the cart into an order the server records, and a refresh from the POS
 * clears the cache marker. The second test calls the view model's cart and search logic directly
 * on state it writes by hand. The third gives the view model an API whose every call throws, so
 * that the first load fails.
 */
package ru.lorlavel.app.ui.storebalance

import androidx.navigation.compose.composable
import app.api.AppApiService
import com.google.android.gms.internal.mlkit_vision_barcode.x6
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.StoreCartItem
import server.BackendServer

/** The store balance, its search and cart, an order and a sync with the POS. */
@RunWith(RobolectricTestRunner::class)
class StoreBalanceTest {
    private val app = AppHarness()
    /**
     * JUnit builds a new instance for each test method, so the server is started and reseedShop is
     * called before every test. Both methods are looked up by name at runtime, so renaming either
     * on the server breaks this line only when the tests run.
     */
    private val server = BackendServer.start().also { it.javaClass.getMethod("reseedShop").invoke(it) }

    @After
    fun tearDown() = app.close()

    /**
     * Reads the server's stored "storeOrders" as a JSON string and parses it as an array. Each
     * order becomes its supplierId paired with "name × quantity" strings. For example, one order
     * of two limes from supplier 3 becomes [(3, ["Лайм × 2"])].
     */
    private fun storeOrders() = JsonParser.parseString(server.javaClass.getMethod("orders", String::class.java, String::class.java)
        .invoke(server, "lounge.example", "storeOrders") as String).asJsonArray.map { o ->
        o.asJsonObject["supplierId"].asInt to o.asJsonObject["items"].asJsonArray.map { it.asJsonObject["itemName"].asString + " × " + it.asJsonObject["quantity"].asInt }
    }

    @Test
    fun aSearchedItemGoesToTheCartAndIsOrderedAndASyncRefreshesTheStock() {
        app.logIn()
        val vm = StoreBalanceViewModel(app.component.authApi.get())
        // The route's content gets the test's own view model, so the test can read the state the
        // screen changed.
        val host = app.open("store-balance") { composable("store-balance") { x6.f({}, vm) } }
        assertTrue(host.waitUntil { host.find("Кальянная") != null })
        // The marker is on screen after the first load and is expected to vanish only after the
        // POS refresh at the end.
        assertTrue(host.find("из кэша") != null)

        host.type("Поиск по наименованию", "лайм")
        // The search narrows the stock at once: the warehouse whose items don't match is no longer
        // shown.
        assertNull(host.find("Кальянная"))
        host.click("Лайм")
        // One tap takes the quantity to 2, as both the total and the recorded order confirm.
        host.click("+")
        host.click("Добавить")
        host.click("Корзина")
        // The supplier's unit is the stock's (кг), so the line has its price: 2 × 200.
        assertTrue(host.dump(), host.find("Итого: 400 ₽") != null)
        host.click("Отправить заказ")
        assertTrue(host.dump(), host.waitUntil { host.find("Заказ отправлен") != null })
        // Exactly one order exists, for supplier 3, and a successful send leaves the view model's
        // cart empty.
        assertEquals(listOf(3 to listOf("Лайм × 2")), storeOrders())
        assertTrue(vm.uiState.value.cartItems.isEmpty())

        host.click("Обновить из кассы")
        assertTrue(host.dump(), host.waitUntil { host.find("из кэша") == null })
    }

    @Test
    fun theCartDropsALineSetToZeroAndTheSearchSkipsHiddenGroups() {
        app.logIn()
        val vm = StoreBalanceViewModel(app.component.authApi.get())
        // The test waits on the loaded warehouses directly, without a screen.
        assertTrue(app.waitUntil { !vm.uiState.value.isLoading })
        val lime = vm.uiState.value.warehouses.flatMap { it.items }.single { it.name == "Лайм" }
        // Writing the state by hand replaces whatever cart the load produced with a single lime
        // line of quantity 2 from supplier 3.
        vm.state.value = vm.uiState.value.copy(cartItems = listOf(StoreCartItem(lime.iikoId, lime.name, 2, "kg", null, null, 3, "ФруктСнаб", lime.unitPrice)))
        // An id that is not in the cart changes nothing, so the next call's 3 replaces the line's
        // 2 and the list still holds one line.
        vm.updateCartQuantity(5, "no-such-item")
        vm.updateCartQuantity(3, lime.iikoId)
        assertEquals(listOf(3), vm.uiState.value.cartItems.map { it.quantity })
        // A quantity of zero removes the line instead of keeping a zero line.
        vm.updateCartQuantity(0, lime.iikoId)
        assertTrue(vm.uiState.value.cartItems.isEmpty())

        val bar = vm.uiState.value.warehouses.first { it.name == "Бар" }
        // The lime's group is marked hidden and the query is a single space. Since the syrup is
        // still listed, a blank query filters nothing, and only the hidden-group flag drops the
        // lime.
        vm.state.value = vm.uiState.value.copy(warehouses = listOf(bar.copy(items = bar.items.map { it.copy(groupIsHidden = it.name == "Лайм") })), searchQuery = " ")
        assertEquals(listOf("Сироп маракуйя"), vm.uiState.value.filteredWarehouses.single().items.map { it.name })
    }

    @Test
    fun aFailedFirstLoadEndsTheLoadingWithItsError() {
        // A dynamic proxy implements every method of the API by throwing, so whichever call the
        // first load makes fails with the message "offline".
        val offline = java.lang.reflect.Proxy.newProxyInstance(AppApiService::class.java.classLoader, arrayOf(AppApiService::class.java)) { _, _, _ ->
            throw IllegalStateException("offline")
        } as AppApiService
        val vm = StoreBalanceViewModel(offline)
        assertTrue(app.waitUntil { !vm.uiState.value.isLoading })
        // The exception's message becomes the state's error once loading has ended.
        assertEquals("offline", vm.uiState.value.error)
    }
}
