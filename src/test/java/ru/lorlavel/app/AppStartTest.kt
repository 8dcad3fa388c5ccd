/*
 * Drives MainActivity through AppHarness against the backend. A typed login ends at the licence
 * block, and logout clears the stored session. A session the venue refuses sends the app back to
 * login. Behind a passed licence check, a push intent's deep link opens its task. A new push token
 * re-fetches the venue settings and switches language, currency and time zone. tearDown resets
 * each global the tests change, since AppLocale, CurrencyState and TaskTimeUtils keep their state
 * beyond one test.
 */
package ru.lorlavel.app

import android.content.Intent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.fcm.LorlaVelFcmService
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.common.Currency
import ru.lorlavel.app.ui.common.CurrencyState
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import server.BackendServer

/** The app's start through MainActivity: the session check, login, the licence block, logout and links. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = AppHarness()
    /**
     * Taken from the app's own component, so the test reads the same session store that the app
     * writes.
     */
    private val preferences = app.component.preferencesStorage.get()

    @After
    fun tearDown() {
        // close runs first: it destroys the activity and waits until the store is free, before the
        // server settings and globals are reset.
        app.close()
        venueSettings(null, null, null)
        AppLocale.setLanguage(null)
        CurrencyState.setCurrencyByCode(null)
        TaskTimeUtils.setTimeZone("Europe/Moscow")
    }

    /** The venue's web admin sets lounge's language, currency and time zone (null: the seed's). */
    private fun venueSettings(locale: String?, currency: String?, timezone: String?) {
        // setSettings is looked up by reflection with four String parameters: the venue domain,
        // then locale, currency and time zone, where a null keeps the seed value.
        val backend = BackendServer.start()
        backend.javaClass.getMethod("setSettings", String::class.java, String::class.java, String::class.java, String::class.java)
            .invoke(backend, "lounge.example", locale, currency, timezone)
    }

    /**
     * Polls for up to 8 seconds and returns false if the text never appears.
     */
    private fun shows(text: String): Boolean = app.host.waitUntil(8000) { app.host.find(text) != null }

    @Test
    fun aRealLoginEndsOnTheLicenceBlockAndLogoutReturnsToLogin() {
        app.launch()
        assertTrue(shows("Войти"))
        app.host.type("Номер телефона", "9000000002")
        app.host.type("Пароль", "ivan123")
        app.host.click("Войти")
        assertTrue(shows("Лицензия заведения заблокирована"))
        app.host.click("Выйти")
        assertTrue(shows("Войти"))
        // Waiting until sessionFlow emits null confirms that the stored session is removed, not
        // only that the login screen is back.
        assertTrue(app.waitUntil { runBlocking { preferences.sessionFlow.first() } == null })
    }

    @Test
    fun aStoredSessionIsCheckedAtStartAndATokenTheVenueRefusesLogsOut() {
        app.logIn()
        app.launch()
        assertTrue(shows("Лицензия заведения заблокирована"))
        // The venue no longer knows the session: its cookie and token are gone.
        app.component.cookieJar.get().clear()
        runBlocking { preferences.saveToken("refused") }
        app.launch()
        assertTrue(shows("Войти"))
        assertTrue(app.waitUntil { runBlocking { preferences.sessionFlow.first() } == null })
    }

    @Test
    fun behindTheLicenceCheckAPushLinkOpensItsTask() {
        app.logIn()
        app.launch()
        assertTrue(shows("Лицензия заведения заблокирована"))
        app.passLicenceCheck()
        // The first task row the server holds for the venue: its id builds the deep link, and its
        // title is the text awaited.
        val task = serverRows("lounge.example", "tasks").first()
        app.deliver(Intent().putExtra("id", "42").putExtra("deep_link", "/tasks/${task["id"].asInt}"))
        assertTrue(shows(task["title"].asString))
    }

    @Test
    fun aNewPushTokenSyncsTheVenueSettingsIntoTheRunningApp() {
        app.logIn()
        app.launch()
        assertTrue(shows("Лицензия заведения заблокирована"))
        venueSettings("en", "EUR", "Asia/Tbilisi")
        // Firebase hands the app a new push token: the settings are fetched again and applied.
        Robolectric.buildService(LorlaVelFcmService::class.java).create().get().onNewToken("token-2")
        // The English licence text shows the new locale reached the running screen.
        assertTrue(shows("The venue's licence is blocked"))
        assertEquals(Currency.EUR, CurrencyState.currencyState.value)
        assertEquals("Asia/Tbilisi", TaskTimeUtils.timeZoneState.value.id)
    }
}
