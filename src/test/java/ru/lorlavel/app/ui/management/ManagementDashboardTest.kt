/*
 * Renders the management dashboard with app.show and a ManagementViewModel2 built from the
 * component's authApi, dynamicApi and gson, logged in as a manager in both tests. With the flags
 * true, true, true, the template row and the task counters are on screen; with true, false, false
 * they are absent. The first test records the position and template pair passed to the open
 * callback when a position row is tapped. The second test logs out on the server, reloads through
 * LoadLauncher, and expects a retry button while the lists loaded before stay visible.
 */
package ru.lorlavel.app.ui.management

import com.google.android.gms.internal.mlkit_vision_barcode.a6
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** The management dashboard (a6.c) through ManagementViewModel2 and its load, against the backend. */
@RunWith(RobolectricTestRunner::class)
class ManagementDashboardTest {
    private val app = AppHarness()
    private val c = app.component

    @After
    fun tearDown() = app.close()

    @Test
    fun todaysListsPerPositionWithProgressTemplatesAndTaskCounters() {
        app.logIn("+79000000001", "anna123", "lounge")
        val vm = ManagementViewModel2(c.authApi.get(), c.dynamicApi.get(), c.gson.get())
        // Holds the last position and template pair passed to the open callback.
        var opened: Pair<Any?, Any?>? = null
        val host = app.show { a6.c(true, true, true, {}, {}, { position, template -> opened = position to template }, vm) }
        assertTrue(host.waitUntil { host.find("Кальянный мастер") != null })
        // Matches any "<digits> / 2" text in the dump, so any count of done items over 2 passes.
        assertTrue(host.dump(), Regex("text \"\\d / 2\"").containsMatchIn(host.dump()))
        listOf("Официант", "Официант: стандарт", "Задачи точки", "Просрочено").forEach { assertNotNull(it, host.find(it)) }
        // Positions with no list for today are not shown.
        assertNull(host.find("Управляющий"))

        host.click("Кальянный мастер")
        // Tapping a position row passes position 3 and no template.
        assertEquals(3 to null, opened)
    }

    @Test
    fun aViewerSeesNoTemplatesAndAFailedReloadKeepsTheListsWithItsError() {
        app.logIn("+79000000001", "anna123", "lounge")
        val vm = ManagementViewModel2(c.authApi.get(), c.dynamicApi.get(), c.gson.get())
        val host = app.show { a6.c(true, false, false, {}, {}, { _, _ -> }, vm) }
        assertTrue(host.waitUntil { host.find("Официант") != null })
        assertNull(host.find("Официант: стандарт"))
        assertNull(host.find("Задачи точки"))

        runBlocking { c.towerSyncApi.get().logout() }
        // Builds LoadLauncher with the same flags as the screen and invokes it to reload, which
        // fails after the logout.
        LoadLauncher(vm, true, false, false).invoke()
        assertTrue(host.waitUntil { host.find("Повторить") != null })
        // The failed reload keeps the lists loaded earlier next to its error.
        assertNotNull(host.find("Официант"))
    }
}
