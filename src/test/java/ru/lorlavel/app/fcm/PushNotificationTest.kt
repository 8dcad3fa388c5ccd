/*
 * Signs in, builds the app's FCM service and hands it a data message whose link names a task the
 * backend holds, then checks that exactly one notification with that title was posted. It then
 * launches the app, waits for the blocked-licence screen, passes the licence check and delivers
 * the notification's saved tap intent, expecting the task's title on screen.
 */
package ru.lorlavel.app.fcm

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.serverRows

/** J16b: a push message becomes a system notification whose tap opens its link in the app. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    @Test
    fun aPushIsShownAsANotificationWhoseTapOpensItsLink() {
        app.logIn()
        // The first task row on the server gives a real task id for the link and the title to look
        // for afterwards.
        val task = serverRows("lounge.example", "tasks").first()
        val service = Robolectric.buildService(LorlaVelFcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("device").addData("title", "Новая задача").addData("message", "Проверьте")
            .addData("link", "/tasks/${task["id"].asInt}").addData("id", "42").build())
        val manager = app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Новая задача", shadowOf(shown).contentTitle)

        // The notification is posted before any activity exists; its tap intent is delivered only
        // once the launched app is past the licence check.
        app.launch()
        // The session check ends on the venue's blocked licence; the try begins behind it.
        assertTrue(app.host.waitUntil(8000) { app.host.find("Лицензия заведения заблокирована") != null })
        app.passLicenceCheck()
        app.deliver(shadowOf(shown.contentIntent).savedIntent)
        assertTrue(app.host.dump(), app.host.waitUntil(8000) { app.host.find(task["title"].asString) != null })
    }
}
