/*
 * Checks that the hookah orders screen sends the cart as one order per supplier, and what stays in
 * the cart when one supplier refuses. Each test instance starts BackendServer and reseeds its shop
 * by reflection, and orders() reads back by reflection the JSON of the hookah orders the venue
 * received. The first test fills the cart through the screen. The second writes cart entries
 * straight into HookahShelfViewModel2's state, calls submitOrder and waits for sending to clear.
 * It then checks that updateQuantity drops a line on zero and ignores a non-number or any edit
 * made while sending.
 */
package ru.lorlavel.app.ui.hookah

import androidx.navigation.compose.composable
import com.google.android.gms.internal.mlkit_vision_barcode.P5
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.HookahProductSupplier
import server.BackendServer

/** Supplier orders, one per supplier, from the hookah catalogue. */
@RunWith(RobolectricTestRunner::class)
class HookahOrdersTest {
    private val app = AppHarness()
    /**
     * Runs once per test instance, so each test starts from the reseeded shop.
     */
    private val server = BackendServer.start().also { it.javaClass.getMethod("reseedShop").invoke(it) }

    @After
    fun tearDown() = app.close()

    /** (supplierId, product names × quantity) of each order the venue received. */
    private fun orders() = JsonParser.parseString(server.javaClass.getMethod("orders", String::class.java, String::class.java)
        .invoke(server, "lounge.example", "hookahOrders") as String).asJsonArray.map { o ->
        o.asJsonObject["supplierId"].asInt to o.asJsonObject["items"].asJsonArray.map { it.asJsonObject["name"].asString + " × " + it.asJsonObject["quantity"].asDouble }
    }

    @Test
    fun theCartIsSentAsOneOrderPerSupplier() {
        app.logIn("+79000000003", "maria123")
        val vm = HookahShelfViewModel2(app.component.authApi.get())
        val host = app.open("hookah-orders") { composable("hookah-orders") { P5.e({}, vm) } }
        assertTrue(host.waitUntil { host.find("Табак") != null })
        host.click("Табак")
        // Finds the "В заказ" button in Supernova's own card by going two levels up from the
        // product's text.
        host.root.findByText("Supernova")!!.parent!!.parent!!.findByText("В заказ")!!.click()
        host.awaitIdle()
        // "+" raises the line just added from 1 to 2, which gives "Darkside Supernova × 2.0" in
        // the expected order.
        host.click("+")
        host.click("Угли")
        host.root.findByText("Кубик 25 мм")!!.parent!!.parent!!.findByText("В заказ")!!.click()
        host.awaitIdle()
        host.click("Отправить заказ")
        assertTrue(host.dump(), host.waitUntil { host.find("Заказ отправлен") != null })
        // Supplier 1 gets only the tobacco line and supplier 2 only the coal line, each in its own
        // order.
        assertEquals(listOf(1 to listOf("Darkside Supernova × 2.0"), 2 to listOf("Cocoloco Кубик 25 мм × 1.0")), orders())
    }

    @Test
    fun aSupplierThatRefusesKeepsItsLinesAndItsErrorWhileTheOthersAreSent() = runBlocking {
        app.logIn("+79000000003", "maria123")
        val vm = HookahShelfViewModel2(app.component.authApi.get())
        // No screen is shown here; the view model loads by itself, and the test waits until its
        // categories arrive.
        assertTrue(app.waitUntil { vm.state.value.categories.isNotEmpty() })
        val products = vm.state.value.categories.flatMap { it.brands }.flatMap { it.products }
        val pinkman = products.single { it.name == "Pinkman" }
        val coal = products.single { it.name == "Кубик 25 мм" }
        // Pinkman booked with the coal supplier, who does not deliver it.
        vm.state.update { it.copy(cart = listOf(HookahCartEntry(pinkman, null, coal.firstSupplier!!, 1.0), HookahCartEntry(coal, null, coal.firstSupplier!!, 2.0),
            HookahCartEntry(pinkman, null, pinkman.firstSupplier!!, 3.0))) }
        vm.submitOrder()
        assertTrue(app.waitUntil { !vm.state.value.sending })
        // Only Pinkman's own supplier received an order, with quantity 3.0; the coal supplier
        // accepted neither of its two lines.
        assertEquals(listOf(1 to listOf("Pinkman × 3.0")), orders())
        // Both lines of the refused supplier stay in the cart in their order, and the line that
        // was sent is removed.
        assertEquals(listOf("Pinkman", "Кубик 25 мм"), vm.state.value.cart.map { it.product.name })
        // The error names the supplier, followed by the HTTP status it answered with.
        assertEquals("УглиОпт: HTTP 400 Bad Request", vm.state.value.error)
        assertEquals(false, vm.state.value.success)

        // A step to zero drops the line; a quantity that is not a number, or any edit while sending, changes nothing.
        val key = vm.state.value.cart.first().cartKey()
        // NaN is ignored, so the cart still has 2 lines when checked below.
        vm.updateQuantity(key, Double.NaN)
        vm.state.update { it.copy(sending = true) }
        // While sending is true, even a step to zero leaves the cart as it is.
        vm.updateQuantity(key, 0.0)
        assertEquals(2, vm.state.value.cart.size)
        vm.state.update { it.copy(sending = false) }
        // Once sending is false, zero removes the first line (Pinkman) and leaves the coal.
        vm.updateQuantity(key, 0.0)
        assertEquals(listOf("Кубик 25 мм"), vm.state.value.cart.map { it.product.name })
    }
}
