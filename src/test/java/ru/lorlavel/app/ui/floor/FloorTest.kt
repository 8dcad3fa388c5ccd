package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.ComposeHost
import androidx.navigation.compose.composable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** The floor's jobs, begun behind the licence check with the floor screen opened directly. */
@RunWith(RobolectricTestRunner::class)
class FloorTest {
    private val app = AppHarness()
    private val c = app.component

    @After
    fun tearDown() = app.close()

    private fun viewModel() = FloorViewModel(c.dynamicApi.get(), c.gson.get(), c.preferencesStorage.get(), c.socketClient.get(), c.module.context)

    private fun floor(vm: FloorViewModel = viewModel()): ComposeHost = app.open("floor") { composable("floor") { FloorScreen({}, null, vm) } }

    @Test
    fun theFloorShowsTheZonesTablesAndTheGuestsCalls() {
        app.logIn()
        val host = floor()
        assertTrue(host.waitUntil { host.find("Позвать официанта") != null })
        assertNotNull(host.find("Заменить угли"))
        assertNotNull(host.find("Лимонад Манго"))
        host.click("Столы")
        assertEquals((1..6).map { "Стол $it" }, host.root.findAll { it.text?.startsWith("Стол ") == true }.map { it.text })
        assertNotNull(host.find("Веранда"))
        assertNotNull(host.find("гостей: 2 · ваш стол · заявок: 1 · заказ №101"))
    }
}
