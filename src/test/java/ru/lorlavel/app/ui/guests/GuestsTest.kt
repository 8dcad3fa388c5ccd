/*
 * Exercises the guest search screen, opening it each time with a new GuestSearchViewModel after a
 * default login. search() types a query into the element labelled "Найти" and then taps the same
 * label. The first test waits for SlpStatusViewModel to report the status as enabled, finds a
 * guest by part of the phone number, opens the loyalty card and goes back to the results. The
 * second test checks the empty-result message, then logs out on the server and expects the failed
 * search to show neither results, nor the empty message, nor a progress spinner, but the HTTP 401
 * text.
 */
package ru.lorlavel.app.ui.guests

import androidx.compose.runtime.ComposeHost
import androidx.navigation.compose.composable
import com.google.android.gms.internal.mlkit_vision_barcode.N5
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** The guests screen (route "guests"): the loyalty program's search and card, and the status that gates it. */
@RunWith(RobolectricTestRunner::class)
class GuestsTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    private fun open(): ComposeHost {
        val vm = GuestSearchViewModel(app.component.authApi.get())
        return app.open("guests") { nav -> composable("guests") { N5.b({ nav.popBackStack() }, vm) } }
    }

    /**
     * The field and the button share the text "Найти", so typing and clicking both look the
     * element up by that same label.
     */
    private fun ComposeHost.search(query: String) {
        type("Найти", query)
        click("Найти")
    }

    @Test
    fun aGuestFoundByPhoneDigitsOpensTheLoyaltyCard() {
        app.logIn()
        val slp = SlpStatusViewModel(app.component.authApi.get())
        // Searching starts only once the status flag reads true, since the class comment says this
        // status gates the screen.
        assertTrue(app.waitUntil { slp.slpStatusEnabled.value == true })

        val host = open()
        // "234" is only part of a phone number, which by the test name is enough to find the
        // guest.
        host.search("234")
        assertTrue(host.waitUntil { host.find("Алексей Ковалёв") != null })
        host.click("Алексей Ковалёв")
        assertTrue(host.waitUntil { host.find("Любит мятные вкусы") != null })
        listOf("Gold", "1200", "Кальяны · 50%", "Кальян Классика · 33%").forEach { assertNotNull(it, host.find(it)) }

        // Going back to the results keeps the found guest in the list but no longer shows the
        // card's note.
        host.click("К результатам")
        assertNotNull(host.find("Алексей Ковалёв"))
        assertNull(host.find("Любит мятные вкусы"))
    }

    @Test
    fun nobodyFoundAndAFailedSearchAreShownAsSuch() {
        app.logIn()
        val host = open()
        host.search("Зинаида")
        assertTrue(host.waitUntil { host.find("Никого не нашли") != null })

        // After logout the server refuses the session, so the next search fails.
        runBlocking { app.component.towerSyncApi.get().logout() }
        host.search("Алексей")
        // Waits until the screen has left both the results and the progress state; only then is
        // the error text checked, with the dump as the failure message.
        assertTrue(host.waitUntil { host.find("Алексей Ковалёв") == null && host.find("Никого не нашли") == null && !host.dump().contains("circular_progress") })
        assertTrue(host.dump(), host.dump().contains("HTTP 401"))
    }
}
