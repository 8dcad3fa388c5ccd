/*
 * Drives the knowledge base screens against the backend. Each test signs in as the default user
 * and opens one screen directly through the harness with a fresh OnboardingViewModel. The first
 * test walks the folder tree and the search field. The second loads one article into a WebView,
 * checks the HTML, base URL and session cookie it is given, and toggles the article's pinned mark.
 * pinned reads the mark back from the server after each toggle.
 */
package ru.lorlavel.app.ui.onboarding

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.navigation.compose.composable
import com.google.android.gms.internal.mlkit_vision_barcode.l6
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.ui.permissions.PermissionsViewModel

/** The knowledge base, begun behind the licence check with its screens opened directly. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = AppHarness()
    /**
     * Shorthand for the harness's dependency component, used by both helpers below.
     */
    private val c = app.component

    @After
    fun tearDown() = app.close()

    /**
     * Built fresh on each call from the component's auth API, preferences storage and cookie jar,
     * so each test starts from an unloaded state.
     */
    private fun viewModel() = OnboardingViewModel(c.authApi.get(), c.preferencesStorage.get(), c.cookieJar.get())

    /**
     * Reads the pin flag straight from the server by flattening every folder's articles; single
     * throws if the id is missing or appears twice.
     */
    private fun pinned(id: Int) = runBlocking { c.authApi.get().getOnboardingFolders() }.flatMap { it.articles }.single { it.id == id }.isPinned

    @Test
    fun theFolderTreeShowsWhatTheWaitersPositionMaySeeAndSearchFindsIt() {
        app.logIn()
        val vm = viewModel()
        val host = app.open("onboarding") { composable("onboarding") { m6.d({}, {}, vm) } }
        // Waits for the folder tree to load before checking what is absent, so the null checks
        // below cannot pass merely because nothing has loaded yet.
        assertTrue(host.dump(), host.waitUntil { host.find("Стандарты") != null })
        // Ivan is a waiter: the bar's and the hookah's folders hold nothing for him.
        assertNull(host.find("Бар"))
        assertNull(host.find("Кальяны"))
        assertNotNull(host.find("Добро пожаловать"))
        // An article inside a folder stays hidden until its folder is expanded by the click below.
        assertNull(host.find("Приветствие гостя"))
        host.click("Стандарты")
        assertNotNull(host.find("Приветствие гостя"))
        // Types into the field found by its placeholder. The expected header reports one result
        // for this query.
        host.type("Поиск по материалам...", "улыбка")
        assertTrue(host.dump(), host.waitUntil { host.find("Результаты поиска (1)") != null })
        // The second query goes to the first node of kind text_field; a query that matches nothing
        // shows the empty-results text.
        host.root.find { it.kind == "text_field" }!!.typeText("пожар")
        assertTrue(host.waitUntil { host.find("Ничего не найдено") != null })
    }

    @Test
    fun anArticleIsPinnedAndShownWithTheVenuesStylesAndTheSessionCookie() {
        app.logIn()
        val vm = viewModel()
        val access = PermissionsViewModel(c.authApi.get())
        // The article screen also takes a PermissionsViewModel, passed in as access.
        val host = app.open("onboarding/article/2") { composable("onboarding/article/2") { l6.a(2, {}, vm, access) } }
        // The pin button's content description appears only once the article has loaded, so it
        // serves as the load signal.
        assertTrue(host.dump(), host.waitUntil { host.root.findByContentDescription("В важные") != null })
        // The article is hosted in an android_view node whose view prop holds the WebView.
        // Robolectric's shadow records the last loadDataWithBaseURL call.
        val web = host.root.find { it.kind == "android_view" }!!.props["view"] as WebView
        val page = shadowOf(web).lastLoadDataWithBaseURL
        // The page is loaded with the venue's address as base URL. Its HTML links the venue's
        // article stylesheet, and the session cookie is set for that address.
        assertEquals("https://lounge.example", page.baseUrl)
        assertTrue(page.data.contains("<link rel=\"stylesheet\" href=\"https://lounge.example/api/onboarding/article-styles\">"))
        assertTrue(page.data.contains("Улыбка, контакт глазами"))
        assertTrue(CookieManager.getInstance().getCookie("https://lounge.example").contains("auth-token="))

        host.click("В важные")
        // The button flips to its unpin description once the pin is applied.
        assertTrue(host.waitUntil { host.root.findByContentDescription("Убрать из важных") != null })
        assertTrue(pinned(2))
        host.click("Убрать из важных")
        // Waits for both the restored description and the server-side flag, so the screen and the
        // server agree after unpinning.
        assertTrue(host.waitUntil { host.root.findByContentDescription("В важные") != null && !pinned(2) })
    }
}
