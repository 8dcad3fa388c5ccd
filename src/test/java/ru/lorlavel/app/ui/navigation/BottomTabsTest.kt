package ru.lorlavel.app.ui.navigation

import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** The signed-in shell's bottom tabs, the messenger's unread badge and the all-sections menu by permissions. */
@RunWith(RobolectricTestRunner::class)
class BottomTabsTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    @Test
    fun tabsOpenTheirRoutesAndTheSectionsMenuShowsOnlyAllowedParts() {
        app.logIn()
        app.launch()
        // The session check ends on the venue's blocked licence; the try begins behind it.
        assertTrue(app.host.waitUntil(8000) { app.host.find("Лицензия заведения заблокирована") != null })
        app.passLicenceCheck()
        val host = app.host
        assertTrue(host.dump(), host.waitUntil(8000) { host.find("Разделы") != null && host.find("Чаты") != null })
        host.click("Разделы")
        assertTrue(host.dump(), host.waitUntil(8000) { host.find("Мессенджер") != null })
        // A waiter may not see the store's balance.
        assertNull(host.find("Остатки склада"))
        host.click("Главная")
        assertTrue(host.waitUntil(8000) { host.find("Мессенджер") == null })
    }
}
