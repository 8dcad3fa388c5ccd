package ru.lorlavel.app.ui.dashboard

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.ui.navigation.DeepLinkParser
import server.BackendServer

/** The signed-in dashboard's top bar: the bell with the unread count opens the notifications. */
@RunWith(RobolectricTestRunner::class)
class DashboardTopBarTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    @Test
    fun theBellCountsTheUnreadAndOpensTheNotifications() {
        val ivan = app.logIn()
        // The server is shared by the tests: one more notification for Ivan, then his unread ones as the server counts them.
        val backend = BackendServer.start()
        val venue = (backend.javaClass.getMethod("getTenants").invoke(backend) as Map<*, *>)["lounge.example"]!!
        venue.javaClass.getMethod("notify", Int::class.java, String::class.java, String::class.java, String::class.java)
            .invoke(venue, ivan.id, "Смена", "Смена начнётся через час", null)
        val unread = runBlocking { app.component.authApi.get().getPushNotifications(50, 0) }.count { !it.isRead }
        // A link an earlier test left pending would open its screen over the dashboard.
        DeepLinkParser.clearPendingLink()
        app.launch()
        app.passLicenceCheck()
        val host = app.host
        val badge = { host.root.find { it.kind == "badge" && it.parent?.findByContentDescription("Уведомления") != null } }
        assertTrue(host.waitUntil(8000) { badge()?.findByText("$unread") != null })
        host.click("Уведомления")
        assertTrue(host.waitUntil { host.find("Непрочитанных: $unread") != null })
    }
}
