/*
 * Checks the news feed against the test backend through AppHarness. Each test signs in, builds a
 * NewsViewModel from the component's auth API and preferences storage, and opens the "news" route
 * with that instance. One test checks which posts appear for the default signed-in user. The other
 * points the interceptor at a host that does not resolve, so the first load fails and shows a
 * retry label. It then signs in again and taps retry.
 */
package ru.lorlavel.app.ui.news

import androidx.navigation.compose.composable
import com.google.android.gms.internal.mlkit_vision_barcode.j6
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** The news feed shows the posts meant for the user's position, and a failed load offers a retry. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * Each test instance gets its own harness, which tearDown closes after every test.
     */
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    private fun open(): androidx.compose.runtime.ComposeHost {
        // The view model is built outside the composable lambda, so recomposition reuses the same
        // instance instead of creating a new one.
        val vm = NewsViewModel(app.component.authApi.get(), app.component.preferencesStorage.get())
        return app.open("news") { nav -> composable("news") { j6.b({ nav.popBackStack() }, vm) } }
    }

    @Test
    fun theFeedShowsPostsForTheWaitersPositionOnly() {
        app.logIn()
        val host = open()
        assertTrue(host.dump(), host.waitUntil { host.find("Новое летнее меню") != null })
        assertNotNull(host.find("Стандарты подачи"))
        // Meant for hookah masters only.
        assertNull(host.find("Табаки: поставка"))
    }

    @Test
    fun aFailedLoadShowsItsErrorAndRetries() {
        app.logIn()
        // Changing the base URL before the screen opens makes the feed's first request fail, which
        // is what brings up the retry label.
        app.component.interceptorSource.get().baseUrl = "https://unknown.example"
        val host = open()
        assertTrue(host.dump(), host.waitUntil { host.find("Повторить") != null })
        // The second logIn runs before the retry click, so the retried load runs under the session
        // it sets up.
        app.logIn()
        host.click("Повторить")
        assertTrue(host.dump(), host.waitUntil { host.find("Новое летнее меню") != null })
    }
}
