/*
 * Drives the app through an AppHarness from launch past the licence block and checks which
 * work-mode switch a role is offered and what each mode shows. Each test signs in, launches and
 * waits for the licence-block text before passing the check. It then clicks a mode and idles the
 * main looper so the switch's delays finish before anything is asserted.
 */
package ru.lorlavel.app.ui.management

import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.lorlavel.app.AppHarness

/** The staff / management / floor work modes, switched from the signed-in app behind the licence check. */
@RunWith(RobolectricTestRunner::class)
class WorkModesTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    /**
     * Polls up to 8000 ms for a node with this text and returns the Boolean that callers assert.
     */
    private fun shows(text: String) = app.host.waitUntil(8000) { app.host.find(text) != null }

    private fun startBehindTheLicenceCheck() {
        app.launch()
        assertTrue(shows("Лицензия заведения заблокирована"))
        app.passLicenceCheck()
    }

    /** The switch's animation delays run on the main looper's clock. */
    private fun switchTo(mode: String) {
        app.host.click(mode)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    @Test
    fun anAdminSwitchesTheAppToManagementAndBack() {
        app.logIn("+79000000001", "anna123", "lounge")
        startBehindTheLicenceCheck()
        assertTrue(shows("Управление"))
        assertNull(app.host.find("Гоу-листы на сегодня"))
        switchTo("Управление")
        assertTrue(app.host.dump(), shows("Гоу-листы на сегодня"))
        switchTo("Сотрудник")
        assertTrue(app.host.waitUntil(8000) { app.host.find("Гоу-листы на сегодня") == null })
    }

    @Test
    fun aWaiterIsOfferedTheFloorOnceItAnswersAndTheNextStartReopensIt() {
        app.logIn()
        startBehindTheLicenceCheck()
        assertTrue(shows("Зал"))
        assertNull(app.host.find("Управление"))
        switchTo("Зал")
        assertTrue(app.host.dump(), shows("Основной зал"))

        // A second start without a new sign-in lands straight on the floor, so the chosen mode
        // outlives the restart.
        startBehindTheLicenceCheck()
        assertTrue(app.host.dump(), shows("Основной зал"))
    }
}
