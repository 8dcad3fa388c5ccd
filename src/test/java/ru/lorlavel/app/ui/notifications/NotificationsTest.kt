/*
 * Exercises the notifications list and its read marks against the backend. open builds the route
 * with an optional focused notification id and a NotificationsViewModel over the component's
 * notification repository. onServer reads the same notifications straight from the auth API, so
 * the tests can wait until a tap has reached the server rather than only the screen. One test
 * marks a single notification read and then all of them. The other signs in as another user,
 * focuses one notification by id and follows its link into DeepLinkParser's pending link.
 */
package ru.lorlavel.app.ui.notifications

import androidx.navigation.compose.composable
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.ui.navigation.DeepLinkEvent
import ru.lorlavel.app.ui.navigation.DeepLinkParser
import ru.lorlavel.app.ui.navigation.DeepLinkTarget

/** J16a: the in-app notifications list, its read marks, a focused notification and a followed link. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    /**
     * focus defaults to null, which opens the list without a focused notification; the back
     * callback passed to the screen does nothing.
     */
    private fun open(focus: Int? = null) = app.open("notifications") { _ ->
        composable("notifications") { k6.c(focus, {}, NotificationsViewModel(app.component.notificationRepository.get())) }
    }

    /**
     * Fetches the first page of 50 from offset 0 and maps each title to its read flag. With a
     * repeated title, associate keeps only the last entry's flag.
     */
    private fun onServer() = runBlocking { app.component.authApi.get().getPushNotifications(50, 0) }.associate { it.title to it.isRead }

    @Test
    fun marksOneThenAllRead() {
        app.logIn()
        val host = open()
        assertTrue(host.dump(), host.waitUntil { host.find("Проверить запас углей") != null })
        host.click("Чек-лист")
        // Other tests may have added Ivan's notifications before: only the tapped one turns read.
        assertTrue(app.waitUntil { onServer()["Чек-лист"] == true && onServer()["Новая задача"] == false })
        host.click("Прочитать все")
        // Passes only when every notification in the fetched page reads as read.
        assertTrue(app.waitUntil { onServer().values.all { it } })
        // After everything is read on the server, the mark-all label is expected to leave the
        // screen.
        assertTrue(host.dump(), host.waitUntil { host.find("Прочитать все") == null })
    }

    @Test
    fun aFocusedNotificationIsMarkedReadAndOpenFollowsItsLink() {
        app.logIn("+79000000003", "maria123")
        // focus takes an id, so the id is looked up on the server by title; first throws if no
        // notification has that title.
        val task = runBlocking { app.component.authApi.get().getPushNotifications(50, 0) }.first { it.title == "Новая задача" }
        val host = open(focus = task.id)
        assertTrue(app.waitUntil { onServer()["Новая задача"] == true })
        host.click("Открыть")
        // Opening the focused notification is expected to publish a Tasks deep link with task id 2
        // as the parser's pending value.
        assertEquals(DeepLinkEvent(DeepLinkTarget.Tasks, taskId = 2), DeepLinkParser.pendingLink.value)
    }
}
