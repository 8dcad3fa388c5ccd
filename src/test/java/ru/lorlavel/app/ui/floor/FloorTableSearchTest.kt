package ru.lorlavel.app.ui.floor

import androidx.navigation.compose.composable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import server.BackendServer

/**
 * The floor screen as the screen tree shows it: the tables tab's search by number and a tap on
 * the table that is left, through the app's floor composables over the foundation stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class FloorTableSearchTest {
    private val app = AppHarness()

    init {
        BackendServer.start().let { it.javaClass.getMethod("reseedFloor").invoke(it) }
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun aNumberTypedInTheTableSearchLeavesThatTableAndATapOnItOpensItsSheet() {
        app.logIn()
        val c = app.component
        val vm = FloorViewModel(c.dynamicApi.get(), c.gson.get(), c.preferencesStorage.get(), c.socketClient.get(), c.module.context)
        val host = app.open("floor") { composable("floor") { FloorScreen({}, null, vm) } }
        assertTrue(host.waitUntil { vm.uiState.value.floor != null && host.find("Столы") != null })
        host.click("Столы")
        val tables = { host.root.findAll { it.text?.startsWith("Стол ") == true }.map { it.text } }
        assertEquals(host.dump(), 6, tables().size)

        host.type("Номер стола", "4")
        assertEquals(host.dump(), listOf("Стол 4"), tables())

        host.click("Стол 4")
        assertNotNull(host.dump(), host.find("Взять стол"))
    }
}
