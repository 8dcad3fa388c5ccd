package ru.lorlavel.app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.glance.appwidget.S_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lorlavel.app.AppComponent
import ru.lorlavel.app.LorlaVelApp
import ru.lorlavel.app.data.local.preferences.dataStore
import server.BackendServer

/**
 * The home-screen widget as the system updates it (APPWIDGET_UPDATE to the app's receiver),
 * loading through the app's component against the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardWidgetTest {
    private val app = RuntimeEnvironment.getApplication() as LorlaVelApp
    private val component = app.get() as AppComponent

    @Before
    fun noStoredSession() {
        BackendServer.start()
        // The preference store outlives a test under Robolectric; each test starts signed out.
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    /** Places widget [id] at a launcher's size, sends the system's update and returns what the widget shows. */
    private fun placeAndUpdate(id: Int): String {
        val receiver = ComponentName(app, DashboardWidgetReceiver::class.java)
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).bindAppWidgetId(id, receiver)
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 480)
        })
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        val end = System.currentTimeMillis() + 10_000
        while (S_2.tree(id) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return S_2.dump(id)
    }

    @Test
    fun signedInWidgetShowsRowsOfTheServersWidgetValues() {
        signIn()
        // What the server holds now (other tests may have hidden or moved widgets): the shown ones.
        val widgets = runBlocking { component.authApi.get().getDashboardWidgets().widgets }.filterNot { it.hidden }
        // The widget finds its server from the stored session, not from the running app.
        component.interceptorSource.get().baseUrl = null

        val shown = placeAndUpdate(1)
        // Each widget shows its title and its value: the first rows of a list, else the primary value.
        for (widget in widgets) {
            val result = widget.result!!
            val value = result.rows?.firstOrNull()?.let { listOf(it.label, it.formatted) } ?: listOfNotNull(result.primary?.formatted)
            for (text in listOf(widget.title) + value) assertTrue(shown, shown.contains("text \"$text\""))
        }
        assertFalse(shown, shown.contains("Не удалось обновить"))
    }

    @Test
    fun aGoListWithOnePeriodShowsThePeriodUnderTheList() {
        signIn("+79000000003", "maria123")
        val shown = placeAndUpdate(4)
        assertTrue(shown, shown.contains("text \"Го-лист\""))
        assertTrue(shown, shown.contains("text \"Авторские кальяны месяца\""))
    }

    @Test
    fun widgetWithoutStoredSessionAsksToSignIn() {
        val shown = placeAndUpdate(2)
        assertTrue(shown, shown.contains("text \"Откройте приложение и войдите\""))
    }

    @Test
    fun widgetWhoseSessionExpiredShowsTheFailure() {
        signIn()
        // The session cookie is gone: the stored server refuses the widget's requests.
        component.cookieJar.get().clear()

        val shown = placeAndUpdate(3)
        assertTrue(shown, shown.contains("text \"Не удалось обновить\""))
    }

    private fun signIn(phone: String = "+79000000002", password: String = "ivan123") = runBlocking {
        val auth = component.authRepository.get()
        auth.loginToServer(auth.checkServers(phone, password).getOrThrow().single(), "widget-phone").getOrThrow()
    }
}
