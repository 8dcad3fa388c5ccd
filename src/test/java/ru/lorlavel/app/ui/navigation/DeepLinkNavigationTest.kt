/*
 * Drives the running signed-in app past the licence block, then delivers ACTION_VIEW intents
 * carrying a deep_link extra. After each one it polls the shell's content NavController until the
 * current route matches. The links arrive one after another in the same activity.
 */
package ru.lorlavel.app.ui.navigation

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.MainActivity

/** Links delivered to the running app open their screens (the task link: AppStartTest). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkNavigationTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    @Test
    fun linksOpenTheScheduleTheChecklistsAndAMessengerThread() {
        app.logIn()
        app.launch()
        assertTrue(app.host.waitUntil(8000) { app.host.find("Лицензия заведения заблокирована") != null })
        app.passLicenceCheck()
        // Reads contentNavController's current value on every call, since the shell may not have
        // set it yet.
        val shell = { (app.activity as MainActivity).contentNavController.value }
        fun opens(link: String, route: String): Boolean {
            app.deliver(Intent(Intent.ACTION_VIEW).putExtra("deep_link", link))
            return app.waitUntil { shell()?.currentBackStackEntry?.destination?.route == route }
        }
        assertTrue(opens("/schedule", "schedule"))
        assertTrue(opens("/checklists", "checklists"))
        assertTrue(opens("/messenger?conversation=3", "messages/{conversationId}?topicId={topicId}&messageId={messageId}&q={q}"))
        // conversation=3 from the link's query arrives as the int argument conversationId.
        assertEquals(3, shell()!!.currentBackStackEntry!!.arguments!!.getInt("conversationId"))
    }
}
