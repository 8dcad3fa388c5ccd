/*
 * Drives the go-list screen in a Robolectric host from AppHarness, each time with a new
 * GoListViewModel built on the component's authApi for whoever is logged in. The first test checks
 * one user's rows and bonus period, then logs in as a user with no list and expects the empty
 * message. The second test refuses the session on the server so the first load fails, logs in
 * again, retries from the screen, and then checks that a refresh right after a successful load
 * starts no new load.
 */
package ru.lorlavel.app.ui.golist

import androidx.compose.runtime.ComposeHost
import androidx.navigation.compose.composable
import com.google.android.gms.internal.mlkit_vision_barcode.H5
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** The shift's go-list (route "golist") through GoListViewModel and the app's Retrofit service. */
@RunWith(RobolectricTestRunner::class)
class GoListTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    /**
     * Only the "golist" route is registered, so the screen's back action just pops this host's nav
     * stack.
     */
    private fun open(vm: GoListViewModel): ComposeHost = app.open("golist") { nav -> composable("golist") { H5.d({ nav.popBackStack() }, vm) } }

    @Test
    fun theShiftShowsItsRowsAndBonusPeriodOrThatItHasNoList() {
        app.logIn("+79000000003", "maria123")
        val host = open(GoListViewModel(app.component.authApi.get()))
        assertTrue(host.waitUntil { host.find("Кальян Авторский") != null })
        // Each text is passed as the assertion message, so a failure names the text that was
        // missing.
        listOf("Кальянный мастер", "Кальян Классика", "Авторские кальяны месяца", "из 2").forEach { assertNotNull(it, host.find(it)) }

        // A second login replaces the session, and the view model built after it loads for the new
        // user.
        app.logIn("+79000000001", "anna123", "lounge")
        val none = open(GoListViewModel(app.component.authApi.get()))
        assertTrue(none.waitUntil { none.find("На эту смену гоу-листа нет") != null })
    }

    @Test
    fun aFailedLoadRetriesAtOnceButALoadedListIsKeptForAMinute() {
        app.logIn("+79000000003", "maria123")
        // Logging out through towerSyncApi makes the server refuse the session, so the screen's
        // first load fails.
        runBlocking { app.component.towerSyncApi.get().logout() }
        val vm = GoListViewModel(app.component.authApi.get())
        val host = open(vm)
        assertTrue(host.waitUntil { host.find("Не удалось загрузить гоу-лист") != null })

        // Log in again before tapping retry, so the retried load succeeds.
        app.logIn("+79000000003", "maria123")
        host.click("Повторить")
        assertTrue(host.waitUntil { host.find("Кальян Классика") != null })
        // refresh() straight after a successful load must leave isLoading false, so the list just
        // loaded is not fetched again.
        vm.refresh()
        assertFalse(vm.state.value.isLoading)
    }
}
