package ru.lorlavel.app.ui.storebalance

import androidx.navigation.compose.composable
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
import server.BackendServer

/** J29: the store balance, its search and cart, an order and a sync with the POS. */
@RunWith(RobolectricTestRunner::class)
class StoreBalanceTest {
    private val app = AppHarness()
    private val server = BackendServer.start().also { it.javaClass.getMethod("reseedShop").invoke(it) }

    @After
    fun tearDown() = app.close()

    private fun storeOrders() = JsonParser.parseString(server.javaClass.getMethod("orders", String::class.java, String::class.java)
        .invoke(server, "lounge.example", "storeOrders") as String).asJsonArray.map { o ->
        o.asJsonObject["supplierId"].asInt to o.asJsonObject["items"].asJsonArray.map { it.asJsonObject["itemName"].asString + " × " + it.asJsonObject["quantity"].asInt }
    }

    @Test
    fun aSearchedItemGoesToTheCartAndIsOrderedAndASyncRefreshesTheStock() {
        app.logIn()
        val vm = StoreBalanceViewModel(app.component.authApi.get())
        val host = app.open("store-balance") { composable("store-balance") { x6.f({}, vm) } }
        assertTrue(host.waitUntil { host.find("Кальянная") != null })
        assertTrue(host.find("из кэша") != null)

        host.type("Поиск по наименованию", "лайм")
        assertNull(host.find("Кальянная"))
        host.click("Лайм")
        host.click("+")
        host.click("Добавить")
        host.click("Корзина (1)")
        host.click("Отправить заказ")
        assertTrue(host.dump(), host.waitUntil { host.find("Заказ отправлен") != null })
        assertEquals(listOf(3 to listOf("Лайм × 2")), storeOrders())
        assertTrue(vm.uiState.value.cartItems.isEmpty())

        host.click("Обновить из кассы")
        assertTrue(host.dump(), host.waitUntil { host.find("из кэша") == null })
    }
}
