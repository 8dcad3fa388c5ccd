/*
 * Drives the profile's view models and screen against the backend. ProfileViewModel handles
 * refresh, sign-out state and errors. ProfileViewModel2 lists the venues saved at sign-in and
 * performs a venue switch. Both are built directly from the harness component's dependencies. The
 * tests cover how a refresh applies the venue's language and day-start hour, the saved venue list,
 * and a switch that fails first on an unapproved device and then on the licence. A last test
 * covers the rendered profile with its confirmed sign-out.
 */
package ru.lorlavel.app.ui.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.mlkit_vision_barcode.n6
import ru.lorlavel.app.AppComponent
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

/** The profile's refresh, venue list and venue switch through the app's view models, against the backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app = AppHarness()
    private val c = app.component

    @After
    fun tearDown() = app.close()

    /**
     * Built fresh per call, so each test or step starts from an unloaded state.
     */
    private fun profile() = ProfileViewModel(c.authRepository.get(), c.authApi.get(), c.preferencesStorage.get(), c.notificationRepository.get())

    private fun venues() = ProfileViewModel2(c.preferencesStorage.get(), c.mainDataApi.get(), c.cookieJar.get(), c.gson.get(),
        c.deviceFingerprintProvider.get(), c.interceptorSource.get(), c.socketClient.get(), c.notificationRepository.get(),
        AppComponent.provideDao(c), c.authRepository.get(), c.module.context)

    @Test
    fun refreshAppliesTheVenueSettingsAndASignedOutSessionShowsItsError() = runBlocking {
        app.logIn()
        // Language and day-start hour are set away from the venue's values first, so the values
        // checked after the refresh can only have come from it.
        AppLocale.setLanguage("en")
        TaskTimeUtils.setDayStartHour(0)
        val vm = profile()
        vm.refresh()
        // isRefreshing is already true when refresh returns, before the server answers.
        assertTrue(vm.state.value.isRefreshing)
        assertTrue(app.waitUntil { vm.state.value.isRefreshed })
        assertEquals("ru", AppLocale.language)
        assertEquals(6, TaskTimeUtils.dayStartHourState.value)
        // Reads only the current first value of countFlow and expects it to be 1 after the
        // refresh.
        assertEquals(1L, c.preferencesStorage.get().countFlow.first())

        // Logging out through this API ends the session, so the next refresh fails with an error
        // and leaves isRefreshed false.
        c.towerSyncApi.get().logout()
        vm.refresh()
        assertTrue(app.waitUntil { vm.state.value.errorMessage != null })
        assertFalse(vm.state.value.isRefreshed)
    }

    @Test
    fun theVenuesSavedAtSignInAreListedWithTheCurrentOne() {
        app.logIn("+79000000001", "anna123", "lounge")
        val vm = venues()
        // Waits for both the current venue's name and the list, since they fill in separately.
        assertTrue(app.waitUntil { vm.uiState.value.currentName != null && vm.uiState.value.servers.isNotEmpty() })
        val state = vm.uiState.value
        // The list keeps the order lounge then bar, and the recent list holds only the current
        // venue.
        assertEquals(listOf("lounge", "bar"), state.servers.map { it.id })
        assertEquals("lounge", state.currentId)
        assertEquals(listOf("lounge"), state.recent.map { it.id })
    }

    @Test
    fun aSwitchStopsAtAPendingDeviceThenAtTheLicenceAndTheAppStaysAtItsVenue() {
        app.logIn("+79000000001", "anna123", "lounge")
        val vm = venues()
        assertTrue(app.waitUntil { vm.uiState.value.servers.size == 2 })

        fun switchTo(id: String): String? {
            // Marks the state busy and clears the old error by writing the backing state directly,
            // then runs the switch coroutine in the view model's scope. The wait ends when busy
            // drops, and the error left behind, or null, is returned.
            vm._uiState.value = vm.uiState.value.copy(busy = true, error = null)
            vm.viewModelScope.launch { SwitchVenueCoroutine(vm, vm.uiState.value.servers.first { it.id == id })(this) }
            assertTrue(app.waitUntil { !vm.uiState.value.busy })
            return vm.uiState.value.error
        }
        // An unapproved device stops the switch with the pending-device message.
        assertEquals("Устройство ожидает допуска в этом заведении", switchTo("bar"))
        app.approveDevice("bar.example")
        // The first try spent bar's token: the switch refreshes every venue's token, then retries.
        assertEquals("Доступ к заведению ограничен лицензией", switchTo("bar"))
        // Neither failed switch changes the interceptor's base URL, which still points at the
        // first venue.
        assertEquals("https://lounge.example", c.interceptorSource.get().baseUrl)
    }

    @Test
    fun theProfileScreenShowsTheUserAndTheVenueAndSignsOutAfterTheConfirmation() {
        val user = app.logIn("+79000000001", "anna123", "lounge")
        var signedOut = false
        // The screen is shown with the signed-in user, a sign-out callback that only records the
        // call, fresh view models and the current composer.
        val host = app.show { n6.b(user, { signedOut = true }, {}, venues(), profile(), currentComposer, 0) }
        assertTrue(host.dump(), host.waitUntil { host.find(user.employee!!.name) != null && host.find("Лаунж на Невском") != null })
        host.click("Выйти из аккаунта")
        assertTrue(host.waitUntil { host.find("Выйти из аккаунта?") != null })
        host.click("Выйти")
        // The sign-out callback has run by the time the confirm click returns, with no wait
        // needed.
        assertTrue(signedOut)
    }
}
