package ru.lorlavel.app.ui.dashboard

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** The signed-in dashboard's top bar: the bell with the unread count opens the notifications. */
@RunWith(RobolectricTestRunner::class)
class DashboardTopBarTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    @Test
    fun theBellCountsTheUnreadAndOpensTheNotifications() {
        app.logIn()
        app.launch()
        app.passLicenceCheck()
        val host = app.host
        // Ivan has two unread notifications in the seed.
        val bell = { host.root.find { it.kind == "badged_box" && it.findByContentDescription("Уведомления") != null } }
        assertTrue(host.waitUntil(8000) { bell()?.findByText("2") != null })
        host.click("Уведомления")
        assertTrue(host.waitUntil { host.find("Непрочитанных: 2") != null })
    }
}
