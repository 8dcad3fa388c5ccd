package ru.lorlavel.app

import android.content.Intent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start through MainActivity: the session check, login, the licence block, logout and links. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = AppHarness()
    private val preferences = app.component.preferencesStorage.get()

    @After
    fun tearDown() = app.close()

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
        val task = serverRows("lounge.example", "tasks").first()
        app.deliver(Intent().putExtra("id", "42").putExtra("deep_link", "/tasks/${task["id"].asInt}"))
        assertTrue(shows(task["title"].asString))
    }
}
