package ru.lorlavel.app.ui.navigation

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorlavel.app.AppHarness

/** A floor link switches the signed-in app to the floor mode, opens its table there and is cleared. */
@RunWith(RobolectricTestRunner::class)
class FloorLinkTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    @Test
    fun aFloorLinkSwitchesToTheFloorModeAndOpensItsTable() {
        app.logIn()
        // A link an earlier test left pending would open its screen over the dashboard.
        DeepLinkParser.clearPendingLink()
        app.launch()
        app.passLicenceCheck()
        val host = app.host
        assertTrue(host.waitUntil(8000) { host.find("Хорошей смены, Иван!") != null })
        app.deliver(Intent(Intent.ACTION_VIEW).putExtra("deep_link", "/floor?tableId=3"))
        // The floor mode (after its switch's two seconds) replaces the staff shell (its tabs) by the floor screen, table 3's sheet open.
        assertTrue(host.waitUntil(8000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            host.find("Главная") == null && host.root.find { it.kind == "bottom_sheet" }?.findByText("Стол 3") != null
        })
        assertNull(DeepLinkParser.pendingLink.value)
    }
}
