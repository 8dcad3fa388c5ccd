package ru.lorlavel.app.ui.management

import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.ui.permissions.PermissionsUiState

/** J8: the staff / management / floor work modes, floor offered once the venue's floor answers. */
@RunWith(RobolectricTestRunner::class)
class WorkModesTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    private fun modes(management: Boolean) = with(app.component) {
        ModeViewModel(app.app, preferencesStorage.get(), dynamicApi.get(), socketClient.get()).also { vm ->
            vm.uiState.value = ModeState(management = management)
            vm.loadJob = vm.viewModelScope.launch { vm.syncModes(management, PermissionsUiState(true, mapOf("floor" to true))) }
        }
    }

    @Test
    fun anAdminSwitchesTheAppToManagementAndBack() {
        app.logIn("+79000000001", "anna123", "lounge")
        app.launch()
        assertTrue(app.host.waitUntil(8000) { app.host.find("Лицензия заведения заблокирована") != null })
        app.passLicenceCheck()
        assertTrue(app.host.waitUntil(8000) { app.host.find("Управление") != null })
        assertNull(app.host.find("Гоу-листы на сегодня"))
        app.host.click("Управление")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(app.host.dump(), app.host.waitUntil(8000) { app.host.find("Гоу-листы на сегодня") != null })
        app.host.click("Сотрудник")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(app.host.waitUntil(8000) { app.host.find("Гоу-листы на сегодня") == null })
    }

    @Test
    fun floorOpensAfterThePollAndIsRestoredNextTime() {
        app.logIn()
        val vm = modes(management = false)
        assertTrue(app.waitUntil { vm.state.value.floor })
        vm.setMode(Mode.MANAGEMENT)
        assertEquals(Mode.STAFF, vm.state.value.mode)
        vm.setMode(Mode.FLOOR)
        // The switch's animation delays run on the main looper's clock.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(app.waitUntil { vm.state.value.mode == Mode.FLOOR && !vm.state.value.switching })
        vm.loadJob?.cancel()

        val next = modes(management = false)
        assertTrue(app.waitUntil { next.state.value.mode == Mode.FLOOR })
        next.loadJob?.cancel()
    }
}
